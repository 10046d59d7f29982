/*
 * Implements OfferRepository by forwarding each call to the OfferAPI given to the constructor and
 * returning the api's Observable after .b(e.g.a_2.a()) and then .a(a_2.a()). getHighlights and
 * getJackpots pick one of two api calls from a boolean, and searchMatches inserts
 * DateUtils.getTimeZoneCode(). Each method returning Match lists, plus getMarketsForEachGame,
 * passes a fixed 1 as the last api argument; the others pass only their own parameters.
 */
package com.evtario.sportpesa.data.repository.offer;

import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.network.api.OfferAPI;

import e.a.b.a_2;
import rx.Observable;

import java.util.List;
import java.util.Map;

public class OfferRepositoryImpl implements OfferRepository {

    private OfferAPI api;

    /**
     * The api is kept without a null check and read by every method, so a null api fails with
     * NullPointerException on the first call.
     */
    public OfferRepositoryImpl(OfferAPI api) {
        this.api = api;
    }

    @Override
    public Observable<List<Sport>> getNavigationTree(String fx) {
        return api.getNavigationTree(fx)
                .b(e.g.a_2.a()).a(a_2.a());
    }

    @Override
    public Observable<List<Match>> getHighlights(String fx, boolean fromToday, Long sportId) {

        // The flag only selects api.getTodayHighlights over api.getHighlights, and both receive
        // the same fx, sportId and trailing 1.
        if (fromToday) {
            return api.getTodayHighlights(fx, sportId, 1)
                    .b(e.g.a_2.a()).a(a_2.a());
        }

        return api.getHighlights(fx, sportId, 1)
                .b(e.g.a_2.a()).a(a_2.a());
    }

    @Override
    public Observable<List<Match>> getTodayMatches(String fx, Long sportId, int baseMarketId, int offSetId, long date) {

        // date goes through as a raw long with no conversion, so the api receives whatever unit
        // the caller used.
        return api.getTodayMatches(fx, sportId, baseMarketId, offSetId, date, 1)
                .b(e.g.a_2.a()).a(a_2.a());
    }

    @Override
    public Observable<List<Match>> searchMatches(String fx, Long sportId, int baseMarketId,
                                                 int offSetId, Long leagueId, Long time,
                                                 Long market, String query, String sort) {

        // getTimeZoneCode() is evaluated when searchMatches runs, before anything subscribes, and
        // is placed between offSetId and leagueId. A stream built now and subscribed later still
        // carries the code read now. The nullable filters pass through unchecked.
        return api.searchMatches(fx, sportId, baseMarketId, offSetId, DateUtils.getTimeZoneCode(), leagueId, time,
                                 market, query, sort, 1).b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<List<Match>> matchesFromFavoriteTeams(String fx, Long sportId, int baseMarketId, int offSetId, String teamIds) {

        // teamIds is forwarded as one String, with no splitting or validation here.
        return api.matchesFromFavoriteTeams(fx, sportId, baseMarketId, offSetId, teamIds, 1)
                .b(e.g.a_2.a()).a(a_2.a());
    }

    @Override
    public Observable<List<Markets>> getDefaultMarkets(String fx) {
        return api.getDefaultMarkets(fx)
                .b(e.g.a_2.a()).a(a_2.a());
    }

    @Override
    public Observable<List<Markets>> getAvailableMarkets(String fx) {
        return api.getAvailableMarkets(fx)
                .b(e.g.a_2.a()).a(a_2.a());
    }

    @Override
    public Observable<Map<Integer, List<Market>>> getMarketsForEachGame(String fx, String marketId, String gameId,
                                                                        Long eventId, Integer baseId, Integer offSet) {
        // The Integer-keyed map is returned exactly as the api builds it, and no grouping happens
        // here.
        return api.getMarketsForEachGame(fx, marketId, gameId, eventId, baseId, offSet, 1)
                .b(e.g.a_2.a()).a(a_2.a());
    }

    @Override
    public Observable<List<Match>> getJackpots(String fx, boolean isMegaJackpot) {

        // true selects api.getMegaJackpotMatches and false selects api.getNormalJackpotMatches,
        // and each gets fx and the trailing 1.
        if (isMegaJackpot) {
            return api.getMegaJackpotMatches(fx, 1)
                    .b(e.g.a_2.a()).a(a_2.a());
        }

        return api.getNormalJackpotMatches(fx, 1)
                  .b(e.g.a_2.a()).a(a_2.a());

    }

    @Override
    public Observable<JackpotSummary> getJackpotSummary(String fx) {
        return api.getJackpotSummary(fx).b(e.g.a_2.a()).a(a_2.a());
    }

    @Override
    public Observable<JalveDorRestrictions> getJalveDorRestrictions(String fx) {
        return api.getJalveDorRestrictions(fx).b(e.g.a_2.a()).a(a_2.a());
    }

    @Override
    public Observable<JalveDorRestrictions> getJalveDorRestrictionsGlobal(String fx, String currency) {
        // Same as getJalveDorRestrictions except that currency is also forwarded.
        return api.getJalveDorRestrictionsGlobal(fx, currency)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<List<Match>> getMatchEvent(String fx, Long matchId, Long eventId) {
        // The two Long values go to api.getMatchEvent in the order received, followed by the fixed
        // 1.
        return api.getMatchEvent(fx, matchId, eventId, 1)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<List<String>> getSectionsBySport(String fx, Long sportId) {
        return api.getSectionsBySport(fx, sportId)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<List<Match>> getMatchesByTeamId(String key, Long sportId, int baseMarketId, int offSetId, Long teamId) {
        // key fills the same first-argument slot that fx fills in the other methods.
        return api.getMatchesByTeamId(key, sportId, baseMarketId, offSetId, teamId, 1)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }
}
