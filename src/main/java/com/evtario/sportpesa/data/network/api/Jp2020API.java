/*
 * Declares jackpot Retrofit calls. Two GETs take no per-call headers: one for the active jackpot
 * and one for the last summary by country code. A bet placement POST carries the legacy user
 * headers plus X-TRACE-ID.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Active;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.place_bet.PlaceJp2020BetResponse;
import com.evtario.sportpesa.data.params.place_bet.jp2020.PlaceJp2020BetParams;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Jp2020API {

    @GET("api/jackpots/active")
    Observable<Jp2020Active>
    getActiveJp2020();

    @GET("api/jackpots/summary/last")
    Observable<Jp2020Summary>
    getJp2020Summary(@Query("countryCode") String countryCode);

    /**
     * The caller supplies the X-TRACE-ID value for each request, alongside the legacy user id and
     * token and the typed bet body.
     */
    @POST("api/jackpots/bets/place")
    Observable<PlaceJp2020BetResponse>
    placeJp2020Bet(@Header("X-LEGACY-USER-ID") String userId,
                   @Header("X-LEGACY-USER-TOKEN") String token,
                   @Header("X-TRACE-ID") String traceId,
                   @Body PlaceJp2020BetParams body);

}
