package scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the last visible position of a list and reports it as the selected page on each
 * scroll; asks for more once the last item comes into view.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;
    public int lastVisiblePosition = RecyclerView.NO_POSITION;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        int direction = Integer.signum(layoutManager.getOrientation() == RecyclerView.HORIZONTAL ? dx : dy);
        onPageSelected(lastVisiblePosition, direction);
        if (lastVisiblePosition != RecyclerView.NO_POSITION && lastVisiblePosition >= layoutManager.getItemCount() - 1) {
            onLoadMore();
        }
    }

    /** The last item came into view. */
    public abstract void onLoadMore();

    /** The last visible position, and the direction of the scroll that reached it (-1, 0 or 1). */
    public abstract void onPageSelected(int newPage, int direction);
}
