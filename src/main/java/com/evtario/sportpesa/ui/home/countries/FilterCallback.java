/*
 * Serves CountriesFragment in roles chosen by mode. Mode 0 handles the empty state's action by
 * clearing the odd filter. Modes 1 and 2 react to list scrolling by updating the odd label, and
 * mode 1 also warns the adapter.
 */
package com.evtario.sportpesa.ui.home.countries;

import app.velderio.fragments.EmptyStateListener;
import app.velderio.fragments.ScrollCallback;

public final class FilterCallback implements EmptyStateListener, ScrollCallback {
  public final int mode;
  public final CountriesFragment fragment;

  @Override public final void onActionClicked() {
    CountriesFragment fragment = this.fragment;
    // Sets 0.0, the value every other check treats as no filter. With the feature off the list
    // reloads unfiltered; with it on, only the empty state is rebuilt.
    fragment.oddFilter = 0.0;
    fragment.updateOddLabel(false);
    fragment.adapter.setCurrentOdds(fragment.oddFilter,
        fragment.marketOddsPresenter.isFeatureEnabled());
    if (!fragment.marketOddsPresenter.isFeatureEnabled()) {
      fragment.presenter.loadMatchesForCompetition(fragment.selectedId,
          false, true, fragment.sportId, fragment.oddFilter);
    } else {
      fragment.setEnabled2(true);
    }
  }

  @Override public final void onScrolled(int lastPosition, int scrollY) {
    switch (this.mode) {
      case 1:
        CountriesFragment fragment = this.fragment;
        fragment.adapter.warnIfMatchStarted(lastPosition, scrollY);
        // The label shows once the list is scrolled past the first item with a filter set:
        // lastPosition 3 with filter 2.0 shows it, and lastPosition 0 hides it.
        fragment.updateOddLabel(lastPosition > 0 && !fragment.oddFilter.equals(0.0));
        break;
      // Any mode other than 1 lands here.
      default:
        CountriesFragment fragment2 = this.fragment;
        int flags = CountriesFragment.DEFAULT_FLAGS;
        fragment2.updateOddLabel(lastPosition > 0 && !fragment2.oddFilter.equals(0.0));
        break;
    }
  }

  public FilterCallback(CountriesFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }
}
