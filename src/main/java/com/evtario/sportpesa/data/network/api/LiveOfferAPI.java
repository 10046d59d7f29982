/*
 * Declares the live offer Retrofit GET calls for sports, events, markets, and the bb-prefixed
 * league, event and market endpoints. Paging uses offset and count query pairs. Where a query
 * parameter is boxed, passing null leaves it out of the URL; primitive ones are always sent.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.data.models.fentalor.SportResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;

import java.util.List;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LiveOfferAPI {

    @GET("sports")
    Observable<List<Sport>>
    getLiveSports();

    /**
     * sport.id, offset, count and odd are all boxed, so any of them may be null and is then
     * dropped from the query string.
     */
    @GET("events")
    Observable<List<LiveEvent>>
    getLiveEvents(@Query("sport.id") Long sportId,
                  @Query("offset") Integer offset,
                  @Query("count") Integer count,
                  @Query("odd") Double odd);

    @GET("events/{eventId}")
    Observable<List<LiveEvent>>
    getEvent(@Path("eventId") long eventId);

    /**
     * The type query is filled from the parameter named sportId, and eventId is sent as a query
     * value here rather than a path segment.
     */
    @GET("markets")
    Observable<List<LiveMarket>>
    getLiveMarkets(@Query("type") String sportId,
                   @Query("offset") int offset,
                   @Query("count") int count,
                   @Query("eventId") String eventId);

    /**
     * Two getMarkets overloads share this path, and Java picks one by argument types. (id, offset,
     * count) sends paging, while (id, orderBy) sends only an orderby query.
     */
    @GET("events/{eventId}/markets")
    Observable<List<LiveMarket>>
    getMarkets(@Path("eventId") long eventId,
               @Query("offset") int offset,
               @Query("count") int count);

    @GET("events/{eventId}/markets")
    Observable<List<LiveMarket>>
    getMarkets(@Path("eventId") long eventId,
               @Query("orderby") String orderBy);

    @GET("bbevents/leagues")
    Observable<List<SportResponse>>
    getFentaLorLeagues(@Query("sport.id") Long sportId);

    @GET("bbevents")
    Observable<List<FentalorResponse>>
    getJengaBets(@Query("competition.id") Long competitionId);

    /**
     * Every query here is boxed, so a call with only eventId set sends no query parameters at all.
     */
    @GET("events/{eventId}/bbmarkets")
    Observable<List<PellaDexMarket>>
    getPellaDexMarket(@Path("eventId") Long eventId,
                        @Query("id") Long marketId,
                        @Query("type") String marketName,
                        @Query("count") Integer count,
                        @Query("offset") Integer offset);

    /**
     * Both getPellaDexMarkets overloads hit the same path. This one pages with a boxed eventId;
     * the other takes a primitive id and sends no query.
     */
    @GET("bbmarkets/{eventId}/latest")
    Observable<List<PellaDexMarket>>
    getPellaDexMarkets(@Path("eventId") Long eventId,
                         @Query("offset") int offset,
                         @Query("count") int count);

    @GET("bbmarkets/{eventId}/latest")
    Observable<List<PellaDexMarket>>
    getPellaDexMarkets(@Path("eventId") long eventId);

}
