package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

/**
 * Minimum and maximum amount of one cash-in or cash-out method, keyed by the method's code.
 */
public class CashInOutLimitations {
    public String id;
    public double minimum;
    public double maximum;

    public String getId() {
        return id;
    }

    public double getMinimum() {
        return minimum;
    }

    public double getMaximum() {
        return maximum;
    }
}
