package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

/**
 * A bank the user can withdraw to: its display name and its code.
 */
public class Bank {
    public String name;
    public String code;

    public Bank() {
    }

    /** A row with a display name only (the placeholder put first in the bank list). */
    public Bank(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
