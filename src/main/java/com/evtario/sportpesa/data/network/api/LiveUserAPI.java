/*
 * Declares the Retrofit endpoints for a user's live bets: reading them by uuid or by status,
 * placing a bet, and fetching restrictions for a currency. Each method returns an RxJava
 * Observable, and with Retrofit's RxJava adapter no request is sent until it is subscribed. The
 * bet calls take the Authorization value as an argument on every call, while getRestrictions sends
 * no header.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.live.LiveDraveNor;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.PlaceLiveBetResponse;
import com.evtario.sportpesa.data.params.place_bet.PlaceLiveBetRequest;

import java.util.List;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LiveUserAPI {

    /**
     * Same endpoint as getBets, and only the query key differs (uuid here, status there). A null
     * value drops that query from the URL.
     */
    @GET("users/{userid}/bets")
    Observable<List<LiveDraveNor>> getBet(@Header("Authorization") String token,
                                    @Path("userid") String userId,
                                    @Query("uuid") String uuid);

    @GET("users/{userid}/bets")
    Observable<List<LiveDraveNor>> getBets(@Header("Authorization") String token,
                                    @Path("userid") String userId,
                                    @Query("status") String status);

    @POST("users/{userid}/bets")
    Observable<PlaceLiveBetResponse> placeBet(@Header("Authorization") String token,
                                                   @Header("api-version") String apiVersion,
                                                   @Path("userid") String userId,
                                                   @Body PlaceLiveBetRequest params);

    @GET("restrictions")
    Observable<LiveBetRestrictions> getRestrictions(@Query("currency") String currency);
}
