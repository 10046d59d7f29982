package com.evtario.sportpesa.commonmodule.utils.recycler_view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages a list: once the last visible row comes within {@link #VISIBLE_THRESHOLD} rows of the
 * end, asks for more, and does not ask again until the list has grown. Every scroll is also
 * passed on.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    /** How close to the end, in rows, the next page is asked for. */
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    private int previousTotal = 0;
    private boolean loading = true;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        onRecyclerViewScrolled(dx, dy);
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (totalItemCount < previousTotal) {
            previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        if (!loading && lastVisibleItem + VISIBLE_THRESHOLD > totalItemCount) {
            loading = true;
            onRequestMoreItems();
        }
    }

    /** Starts over, as for a new list. */
    public void resetState() {
        previousTotal = 0;
        loading = true;
    }

    /** The last visible row came near the end of the list. */
    public abstract void onRequestMoreItems();

    /** The list scrolled by dx, dy. */
    public abstract void onRecyclerViewScrolled(int dx, int dy);
}
