/*
 * Retrofit declaration of the casino history call, returning an RxJava Observable of one page of
 * bets.
 */
package com.evtario.sportpesa.gamesmodule.data.network;

import com.evtario.sportpesa.gamesmodule.data.models.DraveNorCasinoBets;
import com.evtario.sportpesa.gamesmodule.data.params.DraveNorCasinoParams;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CasinoAPI {

    String MODULE_CASINO = "casino";

    /**
     * The POST path is relative to the Retrofit base URL; the token and trace id go in headers,
     * and the params object is serialized as the body.
     */
    @POST(MODULE_CASINO + "/history")
    Observable<DraveNorCasinoBets> getHistory(
            @Header("authorization") String token,
            @Header("X-TRACE-ID") String traceId,
            @Body DraveNorCasinoParams param);
}
