/*
 * Declares Retrofit GETs under api/v1/ for the top competitors and for a sport's events in one
 * event group.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UnifiedOfferAPI {

    String API = "api/";
    String VERSION = "v1/";

    String MODULE_SPORTS = "sports";
    String MODULE_EVENT_GROUPS = "event-groups";

    @GET(API + VERSION + "competitors/top")
    Observable<List<Competitor>> getTopTeams();

    /**
     * For sportId 1, group 2 and odd 1.5 the URL is api/v1/sports/1/event-groups/2/events?odd=1.5.
     * A null odd drops the query, while both path values must be non-null.
     */
    @GET(API + VERSION + MODULE_SPORTS + "/{sport_id}/" + MODULE_EVENT_GROUPS + "/{event_group}/events")
    Observable<List<Match>> getPopularGames(@Path("sport_id") Long sportId,
                                                 @Path("event_group") Integer popularEventGroup,
                                                 @Query("odd") Double odd);

}
