/*
 * Contract for fetching a user's transaction history, filtered by type and a from/to date range,
 * as an rx Observable.
 */
package com.evtario.sportpesa.transactionsmodule.data.repository;

import com.evtario.sportpesa.transactionsmodule.data.models.TransactionHistoryResponse;

import rx.Observable;

public interface TMAuthRepository {

    Observable<TransactionHistoryResponse> getTransactionsHistory(String authToken, String userId, String type, Long fromDate, Long toDate);

}
