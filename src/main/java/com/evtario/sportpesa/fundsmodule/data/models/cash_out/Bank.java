package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

/**
 * A bank the user can withdraw to: its display name and its code.
 */
public class Bank {
    public String name;
    public String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
