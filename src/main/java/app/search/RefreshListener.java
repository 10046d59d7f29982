/*
 * Calls the owning search fragment's resetFilters when the action in the empty-state view is
 * clicked.
 */
package app.search;

import app.velderio.fragments.EmptyStateListener;

public final class RefreshListener implements EmptyStateListener {
    public final GlobalSearchFragment owner;

    public RefreshListener(GlobalSearchFragment globalSearchFragment) {
        this.owner = globalSearchFragment;
    }

    @Override
    public final void onActionClicked() {
        this.owner.resetFilters();
    }
}
