/*
 * Carries a list of cash-out operations, an attempts count and an optional CashOutError as a plain
 * mutable bean.
 */
package com.evtario.sportpesa.data.models.bet_history;

import java.util.ArrayList;
import java.util.List;

public class CashOutOptionsResponse {
    /**
     * Starts as an empty list rather than null, though setCashoutOperation can still replace it
     * with null.
     */
    private List<CashOutOperation> cashoutOperation = new ArrayList<>();
    /**
     * Boxed and unset by default, so it stays null until a setter runs; unboxing it without a
     * check throws.
     */
    private Integer attemptsToGetCancel;
    private CashOutError error;

    public CashOutOptionsResponse() { }

    public Integer getAttemptsToGetCancel() { return attemptsToGetCancel; }

    public List<CashOutOperation> getCashoutOperation() { return cashoutOperation; }

    public CashOutError getError() { return error; }

    public void setAttemptsToGetCancel(Integer attemptsToGetCancel) { this.attemptsToGetCancel = attemptsToGetCancel; }

    public void setCashoutOperation(List<CashOutOperation> cashoutOperation) { this.cashoutOperation = cashoutOperation; }

    public void setError(CashOutError error) { this.error = error;}
}
