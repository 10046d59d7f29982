/*
 * Plain holder for a cash-out result: the bet id, the cash-out type and three nullable Double
 * amounts (value, tax and total). CashOutOperation$$Parcelable reads and writes it through these
 * accessors.
 */
package com.evtario.sportpesa.data.models.bet_history;

public class CashOutOperation {

    private String betId;
    private String cashoutType;
    /**
     * The Double fields stay boxed so that null stays distinct from 0; the parcel wrapper encodes
     * null with a -1 marker.
     */
    private Double totalValueOperation;
    private Double valueOperation;
    private Double valueOperationTax;

    public String getBetId() { return betId; }
    public String getCashoutType() { return cashoutType; }
    public Double getTotalValueOperation() { return totalValueOperation; }
    public Double getValueOperation() { return valueOperation; }
    public Double getValueOperationTax() { return valueOperationTax; }

    public void setBetId(String betId) { this.betId = betId; }
    public void setCashoutType(String cashoutType) { this.cashoutType = cashoutType; }
    public void setTotalValueOperation(Double totalValueOperation) { this.totalValueOperation = totalValueOperation; }
    public void setValueOperation(Double valueOperation) { this.valueOperation = valueOperation; }
    public void setValueOperationTax(Double valueOperationTax) { this.valueOperationTax = valueOperationTax; }

}
