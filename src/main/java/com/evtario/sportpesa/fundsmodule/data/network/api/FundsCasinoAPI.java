/*
 * Retrofit endpoints for a casino wallet, all resolved under the casino path prefix relative to
 * the base URL. There is one GET for the balance and three POSTs that share the same
 * TransferParams body. Every call carries an authorization token and an X-TRACE-ID header, and the
 * casino user id fills the {id} path segment, so callers need all three before any request. The
 * responses come back as RxJava Observables typed per endpoint.
 */
package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferResponse;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Defines available endpoints on funds module casino section
 */
public interface FundsCasinoAPI {

    /**
     * Path prefix of the casino endpoints
     */
    String MODULE_CASINO = "casino";

    /**
     * Retrieves casino user's money balance
     *
     * @param token  authorization token
     * @param traceId  network request trace id
     * @param casinoUserId  casino id tied to user
     * @param usrCountry user's country, e.g KE
     * @return  BalanceResponse
     * @see BalanceResponse
     */
    @GET(MODULE_CASINO + "/balance/{id}/{country}")
    Observable<BalanceResponse> getBalance(@Header("authorization") String token,
                                                @Header("X-TRACE-ID") String traceId,
                                                @Path("id") String casinoUserId,
                                                @Path("country") String usrCountry);

    /**
     * Posts the transfer to the credit action of the user's wallet. For example, id 42 gives
     * casino/wallet/42/credit, and the reply maps to TransferResponse.
     */
    @POST(MODULE_CASINO + "/wallet/{id}/credit")
    Observable<TransferResponse> transferMoneyToChips(@Header("authorization") String token,
                                                         @Header("X-TRACE-ID") String traceId,
                                                         @Path("id") String casinoUserId,
                                                         @Body TransferParams transferParams);

    /**
     * Has the same parameters and return type as the credit call. Only the debit path segment
     * differs, so the path alone decides which wallet action the server performs.
     */
    @POST(MODULE_CASINO + "/wallet/{id}/debit")
    Observable<TransferResponse> transferChipsToMoney(@Header("authorization") String token,
                                                         @Header("X-TRACE-ID") String traceId,
                                                         @Path("id") String casinoUserId,
                                                         @Body TransferParams transferParams);

    /**
     * Sends the same TransferParams to debit_info but returns a WalletDebitInfoResponse instead of
     * a TransferResponse. Nothing here ties it to the debit call.
     */
    @POST(MODULE_CASINO + "/wallet/{id}/debit_info")
    Observable<WalletDebitInfoResponse> walletDebitInfo(@Header("authorization") String token,
                                                         @Header("X-TRACE-ID") String traceId,
                                                         @Path("id") String casinoUserId,
                                                         @Body TransferParams transferParams);

}
