/*
 * Declares the Retrofit endpoints that read the sports offer: default, available and live market
 * lists, matches by sport, search, highlights, jackpots, the navigation tree and JalveDor
 * restrictions. Paths are built at compile time from the constants plus a {version} segment and
 * mostly end in app/en, so the language is fixed in the URL rather than passed in. Optional
 * filters are boxed Integer, Long or Double query parameters, which Retrofit leaves out of the URL
 * when null, so one method can serve several call shapes. Each call yields an RxJava Observable
 * that the caller subscribes to.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.live.LiveMarkets;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import java.util.List;
import java.util.Map;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OfferAPI {

    /**
     * Interface fields are implicitly public static final, and because they are compile-time
     * constant strings they can be concatenated inside the annotation values below.
     */
    String MODULE_OFFER = "offer";
    String MODULE_MATCH = "match";
    String MODULE_MARKETS = "markets";
    String MODULE_SPORTS = "sports";
    String MODULE_BET = "bet";
    String MODULE_JACKPOT = "jackpot";
    /**
     * Ends with a slash, so SP_API + MODULE_MARKETS gives sp_api/markets with no separator added
     * by hand.
     */
    String SP_API = "sp_api/";


    /**
     * For version v2 this resolves to sp_api/markets/v2/default/app/en, relative to the Retrofit
     * base URL.
     */
    @GET(SP_API + MODULE_MARKETS + "/{version}/default/app/en")
    Observable<List<Markets>> getDefaultMarkets(@Path("version") String version);

    @GET(SP_API + MODULE_MARKETS + "/{version}/available/app/en")
    Observable<List<Markets>> getAvailableMarkets(@Path("version") String version);

    /**
     * The live variants insert a fixed live segment before the version, for example
     * sp_api/markets/live/v2/default/app/en, and map the reply to LiveMarkets instead of Markets.
     */
    @GET(SP_API + MODULE_MARKETS + "/live/{version}/default/app/en")
    Observable<List<LiveMarkets>> getLiveDefaultMarkets(@Path("version") String version);


    @GET(SP_API + MODULE_MARKETS + "/live/{version}/available/app/en")
    Observable<List<LiveMarkets>> getLiveAvailableMarkets(@Path("version") String version);

    /**
     * The Long sport id is written into the path with toString, so sportId 1 gives
     * sp_api/markets/v2/sport/1/section/app/en. A null path value makes Retrofit throw instead of
     * building the URL.
     */
    @GET(SP_API + MODULE_MARKETS + "/{version}/sport/{sport_id}/section/app/en")
    Observable<List<String>> getSectionsBySport(@Path("version") String version,
                                                     @Path("sport_id") Long sportId);

    /**
     * Returns the market list for one market id. The id is a path value, so it must be non-null.
     */
    @GET(MODULE_MATCH + "/{version}/markets/{market_id}/app/en")
    Observable<List<Market>> getMarkets(@Path("version") String version,
                                             @Path("market_id") Integer marketId);

    /**
     * Every query value is boxed and dropped when null. For example, pag_min 0 and pag_count 20
     * with the rest null sends only ?pag_min=0&pag_count=20.
     */
    @GET(SP_API + "sports/{version}/{sport_id}/matches_today/app/en")
    Observable<List<Match>> getTodayMatches(@Path("version") String version,
                                          @Path("sport_id") Long sportId,
                                          @Query("pag_min") Integer pag_min,
                                          @Query("pag_count") Integer pag_count,
                                          @Query("to") Long to,
                                          @Query("transform") Integer transform,
                                          @Query("odd") Double odd);


    /**
     * Highlight
     */
    @GET(SP_API + "sports/{version}/{sport_id}/highlights/app/en")
    Observable<List<Match>> getHighlights(@Path("version") String version,
                                            @Path("sport_id") Long sportId,
                                            @Query("transform") Integer transform,
                                            @Query("odd") Double odd);

    /**
     * Takes the same parameters as getHighlights, and only the todayhighlights path segment
     * differs.
     */
    @GET(SP_API + "sports/{version}/{sport_id}/todayhighlights/app/en")
    Observable<List<Match>> getTodayHighlights(@Path("version") String version,
                                                    @Path("sport_id") Long sportId,
                                                    @Query("transform") Integer transform,
                                                    @Query("odd") Double odd);

    /**
     * Fetches markets for several games in one call. Game ids and market versions are each passed
     * as a single string, so the caller joins the lists itself. The reply is a map from an Integer
     * key to that key's market list.
     */
    @GET(SP_API + "match/{version}/markets/app/en")
    Observable<Map<Integer, List<Market>>> getMarketsForEachGame(@Path("version") String version,
                                                                @Query("games") String game_ids,
                                                                @Query("markets") String versions,
                                                                @Query("sport_id") Long sportId,
                                                                @Query("from") Integer from,
                                                                @Query("to") Integer to,
                                                                @Query("transform") Integer transform);


    /**
     * searchMatches, matchesFromFavoriteTeams, getMatchesByTeamId and getMatchEvent all call this
     * matches_search path and differ only in the query keys they send. Here every filter is boxed,
     * so any null one is dropped. getMatchesByTeamId instead takes pag_min and pag_count as int,
     * so those two are always sent.
     */
    @GET(SP_API + "sports/{version}/{sport_id}/matches_search/app/en")
    Observable<List<Match>> searchMatches(@Path("version") String version,
                                               @Path("sport_id") Long sportId,
                                               @Query("pag_min") Integer pag_min,
                                               @Query("pag_count") Integer pag_count,
                                               @Query("timezone") Integer timezone,
                                               @Query("league_id") Long league,
                                               @Query("from") Long from,
                                               @Query("to") Long to,
                                               @Query("search") String search,
                                               @Query("orderby") String orderby,
                                               @Query("transform") Integer transform,
                                               @Query("odd") Double odd);

    /**
     * team_id is a single String, so several teams must already be joined by the caller into one
     * value.
     */
    @GET(SP_API + "sports/{version}/{sport_id}/matches_search/app/en")
     Observable<List<Match>> matchesFromFavoriteTeams(@Path("version") String version,
                                                           @Path("sport_id") Long sportId,
                                                           @Query("pag_min") Integer pag_min,
                                                           @Query("pag_count") Integer pag_count,
                                                           @Query("team_id") String team_ids,
                                                           @Query("transform") Integer transform);


    /**
     * Uses the offer module prefix without SP_API, giving offer/v2/navigation/tree/app/en for
     * version v2.
     */
    @GET(MODULE_OFFER + "/{version}/navigation/tree/app/en")
    Observable<List<Sport>> getNavigationTree(@Path("version") String version);

    /*
    Jackpot Apis
     */
    @GET(MODULE_JACKPOT + "/{version}/summary/app/en")
    Observable<JackpotSummary> getJackpotSummary(@Path("version") String version);

    /**
     * transform is the only query, and null omits it. Normal and mega jackpots differ only in the
     * matches versus mega_matches path segment.
     */
    @GET(MODULE_JACKPOT + "/{version}/matches/app/en")
    Observable<List<Match>> getNormalJackpotMatches(@Path("version") String version,
                                                         @Query("transform") Integer transform);

    @GET(MODULE_JACKPOT + "/{version}/mega_matches/app/en")
    Observable<List<Match>> getMegaJackpotMatches(@Path("version") String version,
                                                       @Query("transform") Integer transform);
    /*
    Jackpot Apis End
     */

    @GET(SP_API + "sports/{version}/{sport_id}/matches_search/app/en")
    Observable<List<Match>> getMatchesByTeamId(@Path("version") String version,
                                                 @Path("sport_id") Long sportId,
                                                 @Query("pag_min") int pag_min,
                                                 @Query("pag_count") int pag_count,
                                                 @Query("team_id") Long teamId,
                                                 @Query("transform") Integer transform);

    /**
     * Looks up one match through the search path by game_id. The result type is still List<Match>,
     * not a single Match.
     */
    @GET(SP_API + "sports/{version}/{sport_id}/matches_search/app/en")
    Observable<List<Match>> getMatchEvent(@Path("version") String version,
                                  @Path("sport_id") Long sportId,
                                  @Query("game_id") Long gameId,
                                  @Query("transform") Integer transform);

    /**
     * Same path as getJalveDorRestrictionsGlobal, just without the currency query.
     */
    @GET(MODULE_BET + "/{version}/jalvedor_restrictions/app/en")
    Observable<JalveDorRestrictions> getJalveDorRestrictions(@Path("version") String version);

    /**
     * The currency query is the only difference from getJalveDorRestrictions.
     */
    @GET(MODULE_BET + "/{version}/jalvedor_restrictions/app/en")
    Observable<JalveDorRestrictions> getJalveDorRestrictionsGlobal(@Path("version") String version,
                                                                      @Query("currency") String currency);
}
