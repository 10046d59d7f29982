/*
 * Declares the eSports Retrofit calls: a token POST that sends the legacy user id and token
 * headers, a provider config GET keyed by X-API-KEY, and a per-bet details GET. The first two
 * carry the API version as a path segment; the bet details path has none.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.bet_history.ESportsHistoryResponse;
import com.evtario.sportpesa.data.models.eSports.ESportsParameters;
import com.evtario.sportpesa.data.params.esports.TokenLocaleChannel;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ESportsAPI {
    /**
     * The body type is the esports TokenLocaleChannel, a separate class from the lucky_numbers one
     * used by LNAPI and VelrimexAPI.
     */
    @POST("api/{version}/token")
    Observable<ESportsParameters>
    getESportsToken(@Path("version") String version,
                    @Header("X-LEGACY-USER-ID") String userId,
                    @Header("X-LEGACY-USER-TOKEN") String token,
                    @Body TokenLocaleChannel tokenLocaleChannel);

    @GET("api/{version}/configs/{provider}")
    Observable<ESportsParameters>
    getParameters(@Path("version") String version,
                  @Path("provider") String provider,
                  @Header("X-API-KEY") String key);

    @GET("api/bets/{bet_id}/details")
    Observable<ESportsHistoryResponse>
    getBetESportsDetails(@Header("X-LEGACY-USER-ID") String userId,
                    @Header("X-LEGACY-USER-TOKEN") String token,
                    @Path("bet_id") long betId);

}
