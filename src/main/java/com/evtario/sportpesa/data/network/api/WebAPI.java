/*
 * Declares one Retrofit GET for a market's help content, with the Cookie header passed by the
 * caller on each call.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.HelpResponse;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface WebAPI {

    String MODULE_SPORTS = "sports";
    String MODULE_MARKETS = "markets";

    /**
     * Sport 1 and market 10 give sports/1/markets/10/help. A null cookie sends no Cookie header.
     */
    @GET(MODULE_SPORTS + "/{sport_id}/" + MODULE_MARKETS
            + "/{market_id}/help")
    Observable<HelpResponse> getWeldaLix(@Header("Cookie") String cookie,
                                              @Path("sport_id") Long sportId,
                                              @Path("market_id") Long marketId);


}
