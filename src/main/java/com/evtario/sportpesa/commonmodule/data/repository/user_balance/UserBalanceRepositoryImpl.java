/*
 * Implements the balance repository by forwarding the base URL, auth header and version unchanged
 * to UserBalanceAPI. It chains the resulting Observable with Schedulers.a() and the Android
 * main-thread scheduler before returning it.
 */
package com.evtario.sportpesa.commonmodule.data.repository.user_balance;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserBalanceRepositoryImpl implements UserBalanceRepository {

    /**
     * Set only by the constructor; in this module CommonRepositoryModule passes in the API
     * instance.
     */
    private UserBalanceAPI api;

    public UserBalanceRepositoryImpl(UserBalanceAPI api) {
        this.api = api;
    }

    @Override
    public Observable<BalanceResponse> getBalance(String baseUrl,
                                           String authHeader, String version) {

        return api.getBalance(baseUrl, authHeader, version)
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }
}
