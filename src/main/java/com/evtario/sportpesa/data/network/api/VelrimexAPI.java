/*
 * Declares three Velrimex Retrofit calls. A token POST takes the lucky_numbers TokenLocaleChannel
 * body. A parameters GET filters by locale and currency, and a bet details GET parses into
 * BGHistoryResponse.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.bet_history.BGHistoryResponse;
import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;
import com.evtario.sportpesa.data.params.lucky_numbers.TokenLocaleChannel;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Velrimex endpoints. Calls tied to a user send the legacy user id and token headers.
 */
public interface VelrimexAPI {
    @POST("api/token")
    Observable<VelrimexParameters>
    getVelrimexToken(@Header("X-LEGACY-USER-ID") String userId,
                     @Header("X-LEGACY-USER-TOKEN") String token,
                     @Body TokenLocaleChannel tokenLocaleChannel);

    /**
     * Sends no user headers, and Retrofit omits a null locale or currency from the query.
     */
    @GET("api/parameters")
    Observable<VelrimexParameters>
    getParameters(@Query("locale") String locale,
                  @Query("currency") String currency);

    /**
     * The primitive long bet id always fills the bet_id path segment.
     */
    @GET("api/bets/{bet_id}/details")
    Observable<BGHistoryResponse>
    getBetBGDetails(@Header("X-LEGACY-USER-ID") String userId,
                    @Header("X-LEGACY-USER-TOKEN") String token,
                    @Path("bet_id") long betId);
}
