/*
 * Implements the transaction history contract by passing every argument unchanged to the injected
 * TransactionsUserAPI.
 */
package com.evtario.sportpesa.transactionsmodule.data.repository;

import com.evtario.sportpesa.transactionsmodule.data.models.TransactionHistoryResponse;
import com.evtario.sportpesa.transactionsmodule.network.api.TransactionsUserAPI;

import e.a.b.a_2;
import rx.Observable;

public class TMAuthRepositoryImpl implements TMAuthRepository {

    private TransactionsUserAPI api;

    public TMAuthRepositoryImpl(TransactionsUserAPI api) {
        this.api = api;
    }

    @Override
    public Observable<TransactionHistoryResponse> getTransactionsHistory(String authToken, String userId, String type, Long fromDate, Long toDate) {
        // The API observable goes through the two chained calls below before it is returned, and
        // this class adds no mapping or error handling.
        return api.getTransactionHistory(authToken, userId, type, fromDate, toDate)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }
}
