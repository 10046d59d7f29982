package app.search;

import callbacks.RefreshCallback;

public final class RefreshListener implements RefreshCallback {
    public final GlobalSearchFragment owner;

    public RefreshListener(GlobalSearchFragment globalSearchFragment) {
        this.owner = globalSearchFragment;
    }

    @Override
    public final void onRefresh() {
        this.owner.resetFilters();
    }
}
