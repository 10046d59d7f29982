/*
 * Declares the Lucky Numbers Retrofit calls. A token POST sends the legacy user headers with a
 * TokenLocaleChannel body. A parameters GET filters by locale and currency, and a bet details GET
 * looks up a bet by id.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.bet_history.LNHistoryResponse;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.data.params.lucky_numbers.TokenLocaleChannel;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Lucky Numbers endpoints with the same shape as VelrimexAPI, using the same TokenLocaleChannel
 * type.
 */
public interface LNAPI {
    @POST("api/token")
    Observable<LuckyNumbersParameters>
    getLNToken(@Header("X-LEGACY-USER-ID") String userId,
                                     @Header("X-LEGACY-USER-TOKEN") String token,
                                     @Body TokenLocaleChannel tokenLocaleChannel);

    /**
     * Unlike the token call, this one sends no user headers. Retrofit leaves a null locale or
     * currency out of the query string.
     */
    @GET("api/parameters")
    Observable<LuckyNumbersParameters>
    getParameters(@Query("locale") String locale,
                  @Query("currency") String currency);

    /**
     * betId is a primitive long, so the bet_id path segment always gets a value, and the user
     * headers identify whose bet is asked for.
     */
    @GET("api/bets/{bet_id}/details")
    Observable<LNHistoryResponse>
    getBetLNDetails(@Header("X-LEGACY-USER-ID") String userId,
                                  @Header("X-LEGACY-USER-TOKEN") String token,
                                  @Path("bet_id") long betId);
}
