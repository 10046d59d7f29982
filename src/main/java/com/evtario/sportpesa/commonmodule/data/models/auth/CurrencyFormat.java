/*
 * Holds a decimal place count and two separator strings as public fields, which
 * CurrencyFormat$$Parcelable writes and reads directly; the getters return them unchanged.
 */
package com.evtario.sportpesa.commonmodule.data.models.auth;

public class CurrencyFormat {
    public Long decimalPlaces;
    public String decimalPoint;
    public String thousandsSeparator;

    public Long getDecimalPlaces() {
        return decimalPlaces;
    }

    public String getDecimalPoint() {
        return decimalPoint;
    }

    public String getThousandsSeparator() {
        return thousandsSeparator;
    }
}
