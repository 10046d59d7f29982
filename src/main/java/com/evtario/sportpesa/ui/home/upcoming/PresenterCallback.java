/*
 * One listener object that GarroBexFragment can register for pull-to-refresh, list scrolling and
 * the empty-state action. Scrolling shows or hides the odds label based on the count and
 * oddsFilter. Refresh and the empty-state action both clear the list and reload matches using the
 * fragment's current filter fields.
 */
package com.evtario.sportpesa.ui.home.upcoming;

import app.velderio.fragments.ScrollCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PresenterCallback
        implements SwipeRefreshLayout.OnRefreshListener,
        ScrollCallback, app.velderio.fragments.EmptyStateListener {
    /**
     * Only 1 changes behaviour: it also calls warnIfMatchStarted before the label update.
     */
    public final int type;
    public final GarroBexFragment owner;

    public PresenterCallback(
            GarroBexFragment fragment, int n) {
        this.type = n;
        this.owner = fragment;
    }

    @Override
    public final void onScrolled(int n, int n2) {
        Double d;
        boolean bl;
        switch (this.type) {
            case 1:
                this.owner.matchesAdapter.warnIfMatchStarted(n, n2);
                // The odds label shows only when the count is positive and the odds filter is not 0.0.
                // Double.equals treats -0.0 as different from 0.0.
                bl = n > 0 && !this.owner.oddsFilter.equals(d = Double.valueOf(0.0));
                this.owner.updateOddsLabel(bl);
                return;
        }
        // Every other type only updates the odds label; oddsFilter must be non-null, or the equals
        // call throws NullPointerException.
        GarroBexFragment garroBexFragment = this.owner;
        bl = n > 0 && !garroBexFragment.oddsFilter.equals(d = 0.0);
        garroBexFragment.updateOddsLabel(bl);
    }

    /** The empty state's action reloads the same way. */
    @Override
    public final void onActionClicked() {
        onRefresh();
    }

    @Override
    public final void onRefresh() {
        // The old items and the empty view are reset before the request goes out, and the filters
        // are read from the fragment's fields at the moment of the call.
        GarroBexFragment garroBexFragment = this.owner;
        garroBexFragment.resetList();
        garroBexFragment.setEmptyViewVisible(false);
        garroBexFragment.presenter.loadMatchesBySport(garroBexFragment.sportId, false, true, garroBexFragment.fromDate, garroBexFragment.toDate, garroBexFragment.tournamentId, garroBexFragment.searchText, garroBexFragment.oddsFilter);
    }
}
