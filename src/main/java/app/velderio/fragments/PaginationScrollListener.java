/*
 * Connects EndlessScrollListener's callbacks to a BaseFragment2: position changes go to the host's
 * scrollCallback when one is set, and each load-more request runs the host's loadNextPage.
 */
package app.velderio.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.recycler.header.EndlessScrollListener;

/**
 * Scroll listener for pagination.
 */
public final class PaginationScrollListener extends EndlessScrollListener {
    public final BaseFragment2 host;

    public PaginationScrollListener(final BaseFragment2 host, final LinearLayoutManager layout) {
        super(layout);
        this.host = host;
    }

    @Override public void onPositionChanged(int firstVisible, int lastVisible) {
        if (host.scrollCallback != null) {
            host.scrollCallback.onScrolled(firstVisible, lastVisible);
        }
    }

    @Override public void onLoadMore() {
        host.loadNextPage();
    }
}
