/*
 * Retrofit service that posts the form fields usr, token, from and to to
 * player/{version}/transactionhistory and emits the parsed TransactionHistoryResponse through an
 * RxJava 1 Observable.
 */
package com.evtario.sportpesa.transactionsmodule.network.api;

import com.evtario.sportpesa.transactionsmodule.data.models.TransactionHistoryResponse;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TransactionsUserAPI {

    /**
     * Retrofit makes the request when the returned Observable is subscribed, not when this method
     * returns.
     */
    @FormUrlEncoded
    @POST("player/{version}/transactionhistory")
    Observable<TransactionHistoryResponse> getTransactionHistory(
            @Path("version") String version,
            @Field("usr") String userId,
            @Field("token") String authToken,
            @Field("from") Long from,
            @Field("to") Long to);
}
