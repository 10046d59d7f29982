package app.recycler.header;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A RecyclerView {@link RecyclerView.OnScrollListener} which enables paging
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    /**
     * previousTotal is the item count recorded when the last page arrived. loading starts true, so
     * the first growth from the initial fill counts as a completed load rather than triggering
     * one.
     */
    public int previousTotal = 0;
    public boolean loading = true;
    public int firstVisibleItem;
    public LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        // Reset on every call. The staggered branch never sets it, so it reports 0 there.
        firstVisibleItem = 0;

        int totalItemCount = this.layoutManager.getItemCount();
        int lastVisibleItem = 0;

        if ((Object) this.layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) (Object) this.layoutManager;
            // One position is collected per span, and the largest becomes
            // lastVisibleItem. With no spans, the result stays 0.
            int[] lastVisibleItemPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            int max = 0;

            for (int i = 0; i < staggeredGridLayoutManager.getSpanCount(); i++) {
                 if (i == 0) {
                     max = lastVisibleItemPositions[i];
                 }
                 else if (lastVisibleItemPositions[i] > max) {
                     max = lastVisibleItemPositions[i];
                 }
            }

            lastVisibleItem = max;

        } else if (this.layoutManager instanceof GridLayoutManager) {
            lastVisibleItem = ((GridLayoutManager)this.layoutManager).findLastVisibleItemPosition();
            firstVisibleItem = ((GridLayoutManager)this.layoutManager).findFirstVisibleItemPosition();
        } else if (this.layoutManager instanceof LinearLayoutManager) {
            lastVisibleItem = this.layoutManager.findLastVisibleItemPosition();
            firstVisibleItem = this.layoutManager.findFirstVisibleItemPosition();
        }

        // A shrinking list lowers the baseline. An empty list re-arms loading, so the next fill is
        // treated as a completed load.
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


        // With 40 items, this fires once lastVisibleItem reaches 36. loading then blocks repeat
        // calls until the count grows past previousTotal.
        if (!loading && (lastVisibleItem + 5) > totalItemCount) {
            // Near the end of the list
            onLoadMore();
            loading = true;
        }

        // Runs on every scroll event, whether or not a page was requested.
        onPositionChanged(firstVisibleItem, lastVisibleItem);
    }


    /**
     * Called when the last visible item comes within five items of the end of the list.
     */
    public abstract void onLoadMore();

    /**
     * Notifies the position of the items.
     * @param firstVisible the first visible item in the list.
     * @param lastVisible the last visible item
     */
    public abstract void onPositionChanged(int firstVisible, int lastVisible);
}
