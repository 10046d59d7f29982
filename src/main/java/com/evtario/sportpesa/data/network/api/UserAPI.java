/*
 * Declares the Retrofit endpoints for player actions: bet history and details, custom market
 * layouts, favorites, deposit limits, self exclusion, placing ordinary and jackpot bets, bet
 * sharing and promo calls. Two request styles are mixed. The form-encoded methods send usr and
 * token fields on each call, while the @Body methods pass a params object that Retrofit's
 * configured converter serialises. Most paths are player/{version}/..., but setElroRo,
 * sendTokenFreeJp and getRafikis fix the version in the literal path. Every method returns an
 * RxJava Observable.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.authmodule.data.params.UpdateFavoritesParams;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.bet_history.BetDetailsResponse;
import com.evtario.sportpesa.data.models.bet_history.DraveNorResponse;
import com.evtario.sportpesa.data.models.bet_history.Jp2020HistoryResponse;
import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareGenerateResponse;
import com.evtario.sportpesa.data.models.jackpot.PlaceJackpotBetResponse;
import com.evtario.sportpesa.data.models.live.LiveMarkets;
import com.evtario.sportpesa.data.models.place_bet.PlaceBetResponse;
import com.evtario.sportpesa.data.models.calrotro.CalrotroSummary;
import com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitGeneral;
import com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitIOM;
import com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion;
import com.evtario.sportpesa.data.params.bet_history.DraveNorData;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorActiveShareData;
import com.evtario.sportpesa.data.params.custom_market.CustomMarketsParams;
import com.evtario.sportpesa.data.params.place_bet.PlaceOrdinaryBetParams;
import com.evtario.sportpesa.data.params.place_bet.jackpot.PlaceJackpotBetParams;

import java.util.List;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserAPI {

    /**
     * A compile-time constant, so it can be concatenated into the annotation paths below.
     */
    String MODULE_PLAYER = "player";

    /**
     * The only inputs are the version path value and the draveNorData body. No form fields or
     * headers are sent.
     */
    @POST(MODULE_PLAYER + "/{version}/dravenor")
    Observable<DraveNorResponse> getDraveNor(@Path("version") String version,
                                             @Body DraveNorData draveNorData);

    /**
     * bet_id is URL-encoded into the path, so a slash in it becomes %2F rather than a new segment.
     * bet_type is a Long written with toString, so bet 123 of type 2 gives
     * player/v2/betdetails/123/2.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/betdetails/{bet_id}/{bet_type}")
    Observable<BetDetailsResponse> getBetDetails(@Path("version") String version,
                                         @Field("usr") String usr,
                                         @Field("token") String token,
                                         @Path("bet_id") String bet_id,
                                         @Path("bet_type") Long bet_type);

    /**
     * Uses the same endpoint and arguments as getBetDetails, and only the response type differs.
     * The caller picks whichever method matches the reply it expects.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/betdetails/{bet_id}/{bet_type}")
    Observable<Jp2020HistoryResponse> getBetJp2020Details(@Path("version") String version,
                                                           @Field("usr") String usr,
                                                           @Field("token") String token,
                                                           @Path("bet_id") String bet_id,
                                                           @Path("bet_type") Long bet_type);

    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/get_custom_markets")
    Observable<List<Markets>> getCustomMarkets(@Path("version") String version,
                                                 @Field("usr") String usr,
                                                 @Field("token") String token);

    /**
     * layout is sent as one form string, in whatever format the caller produced.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/set_markets_layout")
    Observable<BasicResponse> setMarketsLayout(@Path("version") String version,
                                             @Field("usr") String usr,
                                             @Field("token") String token,
                                             @Field("layout") String layout);

    /**
     * Unlike getCustomMarkets, this sends a params object as the body and gets the market list
     * back as the reply.
     */
    @POST(MODULE_PLAYER + "/{version}/set_custom_markets")
    Observable<List<Markets>> setCustomMarkets(@Path("version") String version,
                                                 @Body CustomMarketsParams marketsParams);



    /**
     * The live counterpart of getCustomMarkets: it sends the same usr and token fields to a live
     * path and gets LiveMarkets in the reply.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/get_live_custom_markets")
    Observable<List<LiveMarkets>> getLiveCustomMarkets(@Path("version") String version,
                                                         @Field("usr") String usr,
                                                         @Field("token") String token);


    /**
     * Reuses CustomMarketsParams for the live layout. Only the path and the LiveMarkets reply type
     * differ from setCustomMarkets.
     */
    @POST(MODULE_PLAYER + "/{version}/set_live_custom_markets")
    Observable<List<LiveMarkets>> setLiveCustomMarkets(@Path("version") String version,
                                                         @Body CustomMarketsParams marketsParams);

    /**
     * Reads favorites with form fields, while setFavorites writes them with an
     * UpdateFavoritesParams body.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/find_favorites")
    Observable<List<Favorite>> getFavorites(@Path("version") String version,
                                        @Field("usr") String usr,
                                        @Field("token") String token);

    @POST(MODULE_PLAYER + "/{version}/update_favorites")
    Observable<BasicResponse> setFavorites(@Path("version") String version,
                                         @Body UpdateFavoritesParams updateFavoritesParams);



    /**
     * Replies with DepositLimitGeneral, while setDepositLimit replies with DepositLimitIOM, so the
     * two results are different types.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/get_deposit_limit")
    Observable<DepositLimitGeneral> getDepositLimit(@Path("version") String version,
                                                  @Field("usr") String usr,
                                                  @Field("token") String token);

    /**
     * status is a boxed Integer and limit a String, both sent as form fields. A null one is left
     * out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/set_deposit_limit")
    Observable<DepositLimitIOM> setDepositLimit(@Path("version") String version,
                                              @Field("usr") String usr,
                                              @Field("token") String token,
                                              @Field("status") Integer status,
                                              @Field("limit") String limit);


    /**
     * The path fixes version v3, so this call takes no version argument. period, reason and
     * comment are form fields, and each is dropped when null.
     */
    @FormUrlEncoded
    @POST("player/v3/set_self_exclusion")
    Observable<SelfExclussion> setElroRo(@Field("usr") String usr,
                                              @Field("token") String token,
                                              @Field("period") Integer period,
                                              @Field("reason") String reason,
                                              @Field("comment") String comment);

    /**
     * X-TRACE-ID is sent alongside the body, and passing null omits the header.
     */
    @POST(MODULE_PLAYER + "/{version}/placebet")
    Observable<PlaceBetResponse> placeOrdinaryBet(@Path("version") String version,
                                                       @Body PlaceOrdinaryBetParams params,
                                                       @Header("X-TRACE-ID") String traceId);

    /**
     * Posts PlaceJackpotBetParams as the body and returns a PlaceJackpotBetResponse rather than
     * the ordinary PlaceBetResponse.
     */
    @POST(MODULE_PLAYER + "/{version}/placejackpotbet")
    Observable<PlaceJackpotBetResponse> placeJackpotBet(@Path("version") String version,
                                         @Body PlaceJackpotBetParams params);

    /**
     * Combines path values with a body. Bet 123 of type 2 posts the share data to
     * player/v2/betsharing/123/2.
     */
    @POST(MODULE_PLAYER + "/{version}/betsharing/{bet_id}/{bet_type}")
    Observable<JalveDorShareGenerateResponse> shareActiveHistoryBets(@Path("version") String version,
                                                                         @Path("bet_id") String bet_id,
                                                                         @Path("bet_type") Long bet_type,
                                                                         @Body DraveNorActiveShareData jalveDorShareGenerateData);

    /**
     * The path is fixed at v1. jpId, jpType, media_token, channel and media_id go as form fields
     * next to usr and token.
     */
    @FormUrlEncoded
    @POST("player/v1/promo/jackpot")
    Observable<BasicResponse> sendTokenFreeJp(@Field("usr") String usr,
                                                  @Field("token") String token,
                                                  @Field("jpId") Long jpId,
                                                  @Field("jpType") Integer jpType,
                                                  @Field("media_token") String media_token,
                                                  @Field("channel") Integer channel,
                                                  @Field("media_id") String media_id);

    /**
     * The path is fixed at v2. offset and count are sent as given, so offset 0 and count 10 add
     * offset=0&count=10 to the form body.
     */
    @FormUrlEncoded
    @POST("player/v2/promo/calrotro/summary")
    Observable<CalrotroSummary> getRafikis(@Field("usr") String usr,
                                              @Field("token") String token,
                                              @Field("offset") Integer offset,
                                              @Field("count") Integer count);
}
