/*
 * Handles odds callbacks from the matches list for the home matches fragment. A refresh request
 * opens the live tab on the main activity, market selections are passed to the markets manager,
 * and a new minimum odds value is stored, tracked and applied to the adapter.
 */
package com.evtario.sportpesa.ui.home.matches;

import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.ui.MainActivity;

import app.live2.MatchActionListener;
import app.matches.ui.OddsCallback;

import java.util.Map;

/**
 * Callback for odds related actions in {@link HomeMatchesFragment}
 */
public final class MatchesOddsListener implements OddsCallback,
        MatchActionListener {

    public final HomeMatchesFragment fragment;

    public MatchesOddsListener(HomeMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        ((MainActivity)fragment.listener).openLiveTab();
    }

    @Override
    public final void setSelections(Map selections) {
        fragment.marketsManager.sendCustomMarkets(selections);
    }

    @Override
    public final void setOdds(Double odds) {
        // Written to the fragment first because the tracking, adapter and reload calls below all
        // read fragment.minOdds.
        fragment.minOdds = odds;

        // Zero means no odds filter, so only a non-zero choice is tracked.
        if(!odds.equals(0.0))
            fragment.presenter
                    .trackOddFilter("OddFilter", "selected_odd",
                            fragment.minOdds);

        fragment.adapter.setCurrentOdds(fragment.minOdds,
                fragment.marketsManager.isFeatureEnabled());
       // Matches are reloaded only when the markets manager feature is off. The branch on type
       // matches MatchesDataReceiver: type 2 loads once, type 1 passes false as the first flag,
       // and other types pass true.
       if(!fragment.marketsManager.isFeatureEnabled())
           if(fragment.type == 2)
               fragment.presenter
                       .loadMatchesOnce(fragment.sportId, fragment.minOdds);
           else if(fragment.type == 1)
               fragment.presenter
                       .loadMatchesByType(fragment.type, fragment.sportId,
                               false, false, true,
                               fragment.minOdds);
           else fragment.presenter
                   .loadMatchesByType(fragment.type, fragment.sportId,
                           true, false, true,
                           fragment.minOdds);
    }

    @Override
    public final void onQuareVikClicked(long eventId, QuareVik match, long eventParentId) {
    }

    @Override
    public final void onEventClicked(long eventId) {
    }
}
