/*
 * Posted task that smooth-scrolls the home sports list to its last item in mode 0, or to the first
 * item in any other mode; HomeTabCallback and HomeListRunnable post it.
 */
package app.matches.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToEdgeRunnable implements Runnable {
    public final int mode;
    public final HomeFragment fragment;

    public ScrollToEdgeRunnable(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((RecyclerView) fragment.binding.recyclerView).smoothScrollToPosition(fragment.sportsAdapter.getItemCount() - 1);
                break;
            default:
                ((RecyclerView) fragment.binding.recyclerView).smoothScrollToPosition(0);
        }
    }

}
