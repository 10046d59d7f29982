package com.evtario.sportpesa.fundsmodule.data.models.casino;

/**
 * Body of the casino wallet credit, debit and debit_info calls: the amount moved, its currency and
 * the user's country.
 */
public class TransferParams {
    public double amount;
    public String currency;
    public String country;

    public TransferParams(double amount, String currency, String country) {
        this.amount = amount;
        this.currency = currency;
        this.country = country;
    }
}
