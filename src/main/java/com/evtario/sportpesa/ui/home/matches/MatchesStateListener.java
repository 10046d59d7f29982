/*
 * Clears or relabels the odds filter of the home matches fragment in response to empty-state and
 * scroll callbacks. The mode fixed at construction decides whether scrolling also warns about
 * matches that have started.
 */
package com.evtario.sportpesa.ui.home.matches;

import app.matches.ui.MatchesAdapter;

import app.velderio.fragments.EmptyStateListener;
import app.velderio.fragments.ScrollCallback;

public final class MatchesStateListener implements EmptyStateListener,
        ScrollCallback {
    public final HomeMatchesFragment fragment;
    public final int mode;

    public MatchesStateListener(HomeMatchesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Clearing sets the minimum odds to 0.0, which counts as no filter. Matches are then reloaded
     * unless the markets feature is on, in which case the fragment is re-enabled instead.
     */
    @Override
    public final void onActionClicked() {
        fragment.minOdds = 0.0;
        fragment.adapter.setCurrentOdds(fragment.minOdds,
                fragment.marketsManager.isFeatureEnabled());
        fragment.updateOddsLabel(false);

        if(!fragment.marketsManager.isFeatureEnabled())
            fragment.presenter
                    .loadMatchesByType(fragment.type, fragment.sportId,
                            false, false, true,
                            fragment.minOdds);
        else {
            fragment.setEnabled2(true);
        }


    }

    @Override
    public final void onScrolled(int matchesCount, int oddsCount) {
        switch(mode) {
            // Only mode 1 casts the adapter to MatchesAdapter to warn about started matches before
            // updating the label.
            case 1:
                ((MatchesAdapter)fragment.adapter)
                        .warnIfMatchStarted(matchesCount, oddsCount);
                // The label shows only when some matches are listed and a non-zero odds filter is
                // active.
                fragment.updateOddsLabel(matchesCount > 0 &&
                        !fragment.minOdds.equals(0.0));
                return;
            default:
                fragment.updateOddsLabel(matchesCount > 0 &&
                        !fragment.minOdds.equals(0.0));
        }
    }
}
