/*
 * Declares three Retrofit calls keyed by a bet code and share type, each sending the
 * x-encoded-hash header. getShareable and usedShareable put both values in the path. genShareable
 * posts a raw OkHttp RequestBody.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareGenerateResponse;
import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareResponse;

import rx.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface JalveDorShareAPI {

    @GET("getShareable/{betCode}/{shareBetType}")
    Observable<JalveDorShareResponse>
    getShareable(@Header("x-encoded-hash") String hash,
                 @Path("betCode") String betCode,
                 @Path("shareBetType") Integer shareType);

    @POST("genShareable")
    Observable<JalveDorShareGenerateResponse>
    genShareable(@Header("x-encoded-hash") String hash,
                 @Body RequestBody body);

    /**
     * Returns the raw ResponseBody rather than a parsed model, so the caller must read or close
     * the body itself.
     */
    @GET("usedShareable/{betCode}/{shareBetType}")
    Observable<ResponseBody>
    usedShareable(@Header("x-encoded-hash") String hash,
                  @Path("betCode") String betCode,
                  @Path("shareBetType") Integer shareType);

}
