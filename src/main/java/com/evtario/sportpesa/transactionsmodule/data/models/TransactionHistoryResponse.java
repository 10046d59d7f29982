/*
 * Holds a transaction-history reply, a total count and the TransactionResponse list; the list is
 * returned as held and the total goes through ValueUtils.
 */
package com.evtario.sportpesa.transactionsmodule.data.models;

import java.util.List;

import app.ui.ValueUtils;

public class TransactionHistoryResponse {

    /**
     * Boxed, so unboxing it directly would throw on null; getTotal hands it to
     * ValueUtils.intOrZero instead.
     */
    private Integer total;
    private List<TransactionResponse> transactions;

    public int getTotal() {
        return ValueUtils.intOrZero(total);
    }

    public List<TransactionResponse> getTransactions() {
        return transactions;
    }
}
