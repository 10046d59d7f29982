/*
 * Declares the pre-match offer queries: the sport navigation tree; match lists chosen by sport,
 * date, search filters, favourite teams or one team; market lists; jackpots; and bet restrictions.
 * Every method takes fx first, and four match queries also take baseMarketId and offSetId as ints.
 */
package com.evtario.sportpesa.data.repository.offer;

import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import rx.Observable;

import java.util.List;
import java.util.Map;

public interface OfferRepository {

    Observable<List<Sport>> getNavigationTree(String fx);

    /**
     * fromToday chooses between two separate highlight lookups rather than filtering a single
     * result.
     */
    Observable<List<Match>> getHighlights(String fx, boolean fromToday, Long sportId);

    Observable<List<Match>> getTodayMatches(String fx, Long sportId, int baseMarketId, int offSetId, long date);

    /**
     * The Long and String filters are boxed, so null can be passed for any of them, and the
     * implementation forwards them unchecked.
     */
    Observable<List<Match>> searchMatches(String fx, Long sportId, int baseMarketId, int offSetId,
                                          Long leagueId, Long time, Long market, String query, String sort);

    Observable<List<Match>> matchesFromFavoriteTeams(String fx, Long sportId, int baseMarketId, int offSetId, String teamIds);

    Observable<List<Markets>> getDefaultMarkets(String fx);

    Observable<List<Markets>> getAvailableMarkets(String fx);

    /**
     * The result groups Market lists under Integer keys, and the api builds that grouping, not the
     * repository.
     */
    Observable<Map<Integer, List<Market>>> getMarketsForEachGame(String fx, String marketId, String gameId,
                                                                 Long eventId, Integer baseMarketId, Integer offSetId);

    Observable<List<Match>> getJackpots(String fx, boolean isMegaJackpot);

    Observable<JackpotSummary> getJackpotSummary(String fx);

    Observable<JalveDorRestrictions> getJalveDorRestrictions(String fx);

    Observable<JalveDorRestrictions> getJalveDorRestrictionsGlobal(String fx, String currency);

    Observable<List<Match>> getMatchEvent(String fx, Long sportId, Long matchId);

    Observable<List<String>> getSectionsBySport(String fx, Long sportId);

    Observable<List<Match>> getMatchesByTeamId(String fx, Long sportId, int baseMarketId, int offSetId, Long teamId);
}
