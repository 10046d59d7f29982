/*
 * Declares a single Retrofit POST to api/perform/token that sends a legacy user id and token as
 * headers, plus a params body, and returns a QuareVikToken.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.watch_and_bet.QuareVikToken;
import com.evtario.sportpesa.data.params.watch_and_bet.QuareVikTokenParams;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface QuareVikAuthManagerAPI {
    /**
     * A null header argument is left out of the request rather than sent empty.
     */
    @POST("api/perform/token")
    Observable<QuareVikToken> performToken(@Header("X-LEGACY-USER-ID")String userId,
                                             @Header("X-LEGACY-USER-TOKEN")String userToken,
                                             @Body QuareVikTokenParams params);
}
