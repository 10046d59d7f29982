/*
 * Declares two Retrofit POST calls under /api/v1, one for cash-out options and one for the
 * cash-out itself. Both send the given key in the X-API-KEY header and a typed request body.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.bet_history.CashOutOptionsRequest;
import com.evtario.sportpesa.data.models.bet_history.CashOutOptionsResponse;
import com.evtario.sportpesa.data.models.bet_history.CashOutRequest;
import com.evtario.sportpesa.data.models.bet_history.CashOutResponse;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Handle api requests for cashout
 */
public interface CashOutAPI {

    String VERSION = "v1";

    String API = "/api/";

    /**
     * The leading slash makes this path absolute. Retrofit drops any path segment of the base URL
     * and places /api/v1/options directly under the host.
     */
    @POST(API + VERSION + "/options")
    Observable<CashOutOptionsResponse>
    getCashOutOptions(@Header("X-API-KEY") String authKey,
                      @Body CashOutOptionsRequest body);

    @POST(API + VERSION + "/cashout")
    Observable<CashOutResponse>
    cashOut(@Header("X-API-KEY") String authKey,
            @Body CashOutRequest body);
}
