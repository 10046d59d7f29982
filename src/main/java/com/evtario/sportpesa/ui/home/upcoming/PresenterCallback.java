package com.evtario.sportpesa.ui.home.upcoming;

import app.velderio.fragments.ScrollCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The type value picks behaviour: for 1, counts are also sent to matchesAdapter. Every other value
 * only updates whether the action is enabled.
 */
public final class PresenterCallback
        implements SwipeRefreshLayout.OnRefreshListener,
        ScrollCallback, app.velderio.fragments.EmptyStateListener {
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
                this.owner.matchesAdapter.updateCounts(n, n2);
                // The action is enabled only when the count is positive and the amount is not 0.0.
                // Double.equals treats -0.0 as different from 0.0.
                bl = n > 0 && !this.owner.amount.equals(d = Double.valueOf(0.0));
                this.owner.setActionEnabled(bl);
                return;
        }
        GarroBexFragment garroBexFragment = this.owner;
        bl = n > 0 && !garroBexFragment.amount.equals(d = 0.0);
        garroBexFragment.setActionEnabled(bl);
    }

    /** The empty state's action reloads the same way. */
    @Override
    public final void onActionClicked() {
        onRefresh();
    }

    /**
     * Pull to refresh clears the list and reloads with the fragment's current filters.
     */
    @Override
    public final void onRefresh() {
        GarroBexFragment garroBexFragment = this.owner;
        garroBexFragment.resetList();
        garroBexFragment.setEmptyViewVisible(false);
        garroBexFragment.presenter.loadMatches(garroBexFragment.sportId, false, true, garroBexFragment.dateFrom, garroBexFragment.dateTo, garroBexFragment.leagueId, garroBexFragment.marketId, garroBexFragment.amount);
    }
}
