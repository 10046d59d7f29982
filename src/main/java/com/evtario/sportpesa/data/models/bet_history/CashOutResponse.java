/*
 * Holds a list of per-operation cash-out responses and an optional error; @Parcel pairs it with
 * CashOutResponse$$Parcelable, which uses these accessors.
 */
package com.evtario.sportpesa.data.models.bet_history;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CashOutResponse{
    /**
     * Accessors use the plural name getCashoutOperations and setCashoutOperations, while the field
     * is singular.
     */
    private List<CashOutOperationResponse> cashoutOperation;
    private CashOutError error;

    public List<CashOutOperationResponse> getCashoutOperations() { return cashoutOperation; }

    public CashOutError getError() { return error;}

    public void setCashoutOperations(List<CashOutOperationResponse> cashoutOperation) { this.cashoutOperation = cashoutOperation; }

    public void setError(CashOutError error) { this.error = error; }

}
