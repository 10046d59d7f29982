/*
 * Holds a picked date as three public ints for year, month and day of month, set by the
 * constructor and still writable afterward.
 */
package com.evtario.sportpesa.data.models.match;

public class DateFilterSelected {
    public int yearSelected;
    public int monthSelected;
    public int dayOfMonthSelected;

    public DateFilterSelected(int yearSelected, int monthSelected, int dayOfMonthSelected) {
        this.yearSelected = yearSelected;
        this.monthSelected = monthSelected;
        this.dayOfMonthSelected = dayOfMonthSelected;
    }
}
