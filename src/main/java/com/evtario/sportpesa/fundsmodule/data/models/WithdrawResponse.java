/*
 * A plain public-field record of a withdrawal response holding amounts, ids, dates and status
 * codes. Every field is a boxed type or a String, so any of them can be null, and moneyProvider
 * and user are typed only as Object.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

public class WithdrawResponse {
    public Double amount;
    public Long attemptCount;
    public Long channelId;
    public String completedDate;
    public String currency;
    public Double feeAmount;
    public Long id;
    public Object moneyProvider;
    public Long requestId;
    public String requestedDate;
    public Long source;
    public Long status;
    public Long subSource;
    public Long transactionFeeId;
    public Long transactionId;
    public Object user;
    public Long userId;
    public Long userPaid;
}
