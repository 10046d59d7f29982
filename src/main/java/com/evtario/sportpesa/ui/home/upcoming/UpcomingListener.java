/*
 * Receives callbacks from the matches adapter and the filter dialog and applies them to the
 * GarroBexFragment it wraps, reading and writing that fragment's public fields directly. Odds
 * selections go to the fragment's SelectedOddsPresenter, and navigation goes to the main activity
 * or the nav host. Filter changes update the fragment's state and reload matches through its
 * MatchListPresenter.
 */
package com.evtario.sportpesa.ui.home.upcoming;

import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.live2.MatchActionListener;
import app.markets2.MoreMarketsFragment2;
import app.matches.ui.LiveUpdateListener;
import app.matches.ui.OddsCallback;

import java.util.Map;

public final class UpcomingListener implements OddsCallback, MatchActionListener, LiveUpdateListener {
    public final GarroBexFragment fragment;

    @Override
    public void onRefresh() {
        int none = GarroBexFragment.NONE;
        ((MainActivity) this.fragment.listener).openLiveTab();
    }

    @Override
    public void setSelections(Map map) {
        this.fragment.broadcastPresenter.sendCustomMarkets(map);
    }

    @Override
    public void onUpdateInterval(long matchId, long eventId) {
        ((BaseNavActivity) this.fragment.navHost).openFragment(MoreMarketsFragment2.newInstance(this.fragment.sportId, eventId, true));
    }

    @Override
    public void onQuareVikClicked(long matchId, QuareVik quareVik, long eventId) {
    }

    @Override
    public boolean onOddsChanged(Map map, boolean z, long eventId) {
        // Returns whatever updateSelections decides, with the selection tagged as coming from
        // "from_upcoming".
        return this.fragment.broadcastPresenter.updateSelections(map, z, eventId, 1, "from_upcoming");
    }

    @Override
    public void onEventClicked(long matchId) {
    }

    @Override
    public void setOdds(Double d) {
        // Stores the value first, so the tracking call and the reload both see it. A value of 0.0
        // means cleared and is not tracked. With the feature on, the adapter filters by itself and
        // no reload is made.
        this.fragment.oddsFilter = d;
        if (!d.equals(0.0)) {
            this.fragment.presenter.trackOddFilter("OddFilter", "selected_odd", this.fragment.oddsFilter);
        }
        this.fragment.matchesAdapter.setCurrentOdds(this.fragment.oddsFilter, this.fragment.broadcastPresenter.isFeatureEnabled());
        if (!this.fragment.broadcastPresenter.isFeatureEnabled()) {
            this.fragment.presenter.loadMatchesBySport(this.fragment.sportId, false, true, this.fragment.fromDate, this.fragment.toDate, this.fragment.tournamentId, this.fragment.searchText, this.fragment.oddsFilter);
        }
    }

    /**
     * Loads with the sportId argument rather than fragment.sportId, and passes null as the search
     * text. fragment.searchText is not changed.
     */
    public void applyFilter(long sportId, Long l, Long l2, Long l3) {
        this.fragment.fromDate = l;
        this.fragment.toDate = l2;
        this.fragment.tournamentId = l3;
        this.fragment.presenter.loadMatchesBySport(sportId, false, false, l, l2, l3, null, this.fragment.oddsFilter);
    }

    public UpcomingListener(GarroBexFragment garroBexFragment) {
        this.fragment = garroBexFragment;
    }
}
