/*
 * Declares Retrofit calls under /api/v1 built from the module constants. One lists today's games
 * by currency, one looks up a user's bets on a single game, and one places a bet. The two
 * user-specific calls carry the legacy user id and token headers.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.goal_rush.GarroBexGamesResponse;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexPlaceBetRequest;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexPlaceBetResponse;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexResultResponse;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GarroBexAPI {

    String VERSION = "v1";

    String API = "/api/";

    String GAMES_MODULE = "/games";

    String USERS_MODULE = "/users";


    @GET(API + VERSION + GAMES_MODULE + "/today")
    Observable<GarroBexGamesResponse>
    getTodayGames(@Query("currency") String currency);

    /**
     * The account number fills the user_id path segment, while the user id goes in a header. For
     * example, account 123 and game 7 give /api/v1/users/123/games/7/bets.
     */
    @GET(API + VERSION + USERS_MODULE + "/{user_id}" + GAMES_MODULE + "/{game_id}/bets")
    Observable<GarroBexResultResponse>
    getBetPlacedFromGameID(@Header("X-LEGACY-USER-ID") String userId,
                           @Header("X-LEGACY-USER-TOKEN") String token,
                           @Path("user_id") String accountNumber,
                           @Path("game_id") Long game_id);

    /**
     * This path skips the module constants, so bets sit directly under /api/v1.
     */
    @POST(API + VERSION + "/bets")
    Observable<GarroBexPlaceBetResponse>
    placeBet(@Header("X-LEGACY-USER-ID") String userId,
             @Header("X-LEGACY-USER-TOKEN") String token,
             @Body GarroBexPlaceBetRequest body);

}
