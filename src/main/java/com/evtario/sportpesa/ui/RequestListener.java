/*
 * Callbacks that let a caller ask its implementer to load data for a league, refresh the pre-match
 * or jackpot lists, update favorites and drop selected odds.
 */
package com.evtario.sportpesa.ui;

import com.evtario.sportpesa.data.models.Market;

import java.util.List;

public interface RequestListener {
    void makeRequest(long leagueId);

    void makeRequest(List<Market> markets, List<Market> jackpotMarkets, long leagueId);


    void notifyPreMatchAdapter();

    void notifyJackpotAdapter(int position, int count);

    void refreshFavorites(List<Integer> favorites);

    void removeSpecificOdds(long marketId);

    void clearAllSelectedOdds();

}
