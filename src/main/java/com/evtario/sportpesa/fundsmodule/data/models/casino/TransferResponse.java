package com.evtario.sportpesa.fundsmodule.data.models.casino;

/**
 * Result of a wallet credit or debit: the balances of the two wallets after the move, the tax
 * taken and, on failure, the message to show.
 */
public class TransferResponse {
    public boolean success;
    public String fromBalance;
    public String toBalance;
    public String taxApplied;
    public String message;

    public boolean isSuccess() {
        return success;
    }

    public String getFromBalance() {
        return fromBalance;
    }

    public String getToBalance() {
        return toBalance;
    }

    public String getTaxApplied() {
        return taxApplied;
    }

    public String getMessage() {
        return message;
    }
}
