/*
 * Holds a selected filter position and an optional from/to date range, storing dates as
 * java.util.Date and exposing them as Joda DateTime; a null date stays null both ways.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import org.joda.time.DateTime;

import java.util.Date;

public class TransactionsFilter {
    /**
     * Defaults to 0 until setFilterItemPos is called.
     */
    private int filterItemPos;
    private Date fromDateTime;
    private Date toDateTime;

    public DateTime getFromDateTime() {
        return fromDateTime == null ? null : new DateTime(fromDateTime);
    }

    public DateTime getToDateTime() {
        return toDateTime == null ? null : new DateTime(toDateTime);
    }

    public void setFromDateTime(DateTime fromDateTime) {
        this.fromDateTime = fromDateTime != null ? fromDateTime.toDate() : null;
    }

    public void setToDateTime(DateTime toDateTime) {
        this.toDateTime = toDateTime != null ? toDateTime.toDate() : null;
    }

    public int getFilterItemPos() {
        return filterItemPos;
    }

    public void setFilterItemPos(int filterItemPos) {
        this.filterItemPos = filterItemPos;
    }
}
