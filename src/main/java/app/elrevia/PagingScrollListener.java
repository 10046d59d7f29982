/*
 * Scroll listener that calls the dialog's updateMultiBonusView once per page change and ignores
 * repeated reports of the same page; onLoadMore does nothing.
 */
package app.elrevia;

import androidx.recyclerview.widget.LinearLayoutManager;

import scroll.EndlessScrollListener;

/**
 * Scroll listener that refreshes the multi bonus view
 * whenever the current page changes
 */
public final class PagingScrollListener extends EndlessScrollListener
{
    public final JalveDorDialog fragment;
    /**
     * Starts at -1 so that a first report of page 0 still counts as a change.
     */
    public int lastPage = -1;

    public PagingScrollListener(JalveDorDialog fragment, LinearLayoutManager layoutManager)
    {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override public final void onLoadMore() { }

    @Override public final void onPageSelected(int newPage, int direction)
    {
        // The direction argument plays no part in the decision.
        if (lastPage != newPage)
        {
            fragment.updateMultiBonusView();
            lastPage = newPage;
        }
    }
}
