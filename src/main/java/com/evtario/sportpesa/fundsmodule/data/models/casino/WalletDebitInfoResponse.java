package com.evtario.sportpesa.fundsmodule.data.models.casino;

import org.parceler.Parcel;

/**
 * Quote of a chips-to-money debit: the amount, the withholding tax it carries and the chips
 * balance it is taken from.
 */
@Parcel
public class WalletDebitInfoResponse {
    public boolean success;
    public double amount;
    public double taxApplied;
    public double currentBalance;

    public boolean isSuccess() {
        return success;
    }

    public double getAmount() {
        return amount;
    }

    public double getTaxApplied() {
        return taxApplied;
    }

    public double getCurrentBalance() {
        return currentBalance;
    }
}
