/*
 * Declares two Retrofit POST calls. Each sends its params object as the request body and returns
 * an RxJava Observable of the parsed response. The paths are relative, so they resolve against the
 * base URL the Retrofit instance is built with.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.bet_slip_share.ShareDraveNorImgResponse;
import com.evtario.sportpesa.data.models.bet_spinner_share.BetSpinnerShareResponse;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareParams;
import com.evtario.sportpesa.data.params.bet_spinner_share.BetSpinnerShareParams;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BetSpinnerShareAPI {

    @POST("spinnerimage")
    Observable<BetSpinnerShareResponse>
    generateSpinnerImageLink(@Body BetSpinnerShareParams params);

    @POST("bethistoryimage")
    Observable<ShareDraveNorImgResponse>
    shareFromDraveNor(@Body DraveNorShareParams params);
}
