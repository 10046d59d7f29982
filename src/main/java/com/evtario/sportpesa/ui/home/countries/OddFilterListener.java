/*
 * Receives odd-filter, market-selection and live-tab events from the list adapter and applies them
 * to CountriesFragment's fields and presenters. ensureAdapter installs it as both oddsListener and
 * favoritesStore. onEventClicked and onQuareVikClicked do nothing.
 */
package com.evtario.sportpesa.ui.home.countries;

import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.ui.MainActivity;

import app.live2.MatchActionListener;
import app.matches.ui.OddsCallback;

import java.util.Map;

public final class OddFilterListener implements OddsCallback, MatchActionListener {
  public final CountriesFragment fragment;

  /**
   * The fragment's listener must be a MainActivity, or the cast throws.
   */
  @Override public final void onRefresh() {
    int flags = CountriesFragment.DEFAULT_FLAGS;
    ((MainActivity) this.fragment.listener).openLiveTab();
  }

  @Override public final void onEventClicked(long l) {
  }

  @Override public final void setSelections(Map map) {
    this.fragment.marketOddsPresenter.sendCustomMarkets(map);
  }

  @Override public final void setOdds(Double odd) {
    // The odd is stored before anything reads it, and only a non-zero odd is tracked, so 0.0
    // clears the filter without an analytics event.
    this.fragment.oddFilter = odd;
    if (!odd.equals(0.0)) {
      CountriesFragment fragment = this.fragment;
      fragment.presenter.trackOddFilter("OddFilter", "selected_odd", fragment.oddFilter);
    }
    CountriesFragment fragment = this.fragment;
    fragment.adapter.setCurrentOdds(fragment.oddFilter, fragment.marketOddsPresenter.isFeatureEnabled());
    // With the feature on, the new odd only reaches the adapter; with it off, the competition is
    // also reloaded using the new filter.
    if (!this.fragment.marketOddsPresenter.isFeatureEnabled()) {
      CountriesFragment target = this.fragment;
      target.presenter.loadMatchesForCompetition(target.selectedId,
          false, true, target.sportId, target.oddFilter);
    }
  }

  @Override public final void onQuareVikClicked(long l, QuareVik quareVik, long l2) {
  }

  public OddFilterListener(CountriesFragment fragment) {
    this.fragment = fragment;
  }
}
