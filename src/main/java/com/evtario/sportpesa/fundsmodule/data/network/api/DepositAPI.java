/*
 * Declares one Retrofit endpoint that posts a DepositRequest to the relative path cashin and
 * delivers the server reply as an RxJava Observable.
 */
package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.params.DepositRequest;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The auth key is sent unchanged as the Authorization header, and no x-channel header is declared
 * on this call.
 */
public interface DepositAPI {

    /**
     * Request Deposit
     *
     * @param authKey String
     * @param payload DepositRequest
     * @return BasicResponse
     */
    @POST("cashin")
    Observable<BasicResponse> requestDeposit(
            @Header("Authorization") String authKey,
            @Body DepositRequest payload);
}
