/*
 * Declares the balance lookup: the caller supplies a base URL, an auth header and a version, and
 * gets back an Observable of the balance response.
 */
package com.evtario.sportpesa.commonmodule.data.repository.user_balance;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;

import rx.Observable;

public interface UserBalanceRepository {

    Observable<BalanceResponse> getBalance(String baseUrl,
                                    String authHeader, String version);

}
