/*
 * Task posted by HomeFragment.showSports. Mode 0 hands the sports list to the adapter. Any other
 * mode smooth-scrolls to index sports.size(), one past the last item, then 700 ms later posts
 * ScrollToEdgeRunnable mode 1 to scroll back to the start.
 */
package app.matches.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class HomeListRunnable implements Runnable {
    public final int mode;
    public final HomeFragment fragment;
    public final List sports;

    public HomeListRunnable(HomeFragment fragment, List sports, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.sports = sports;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                fragment.sportsAdapter.setSports(sports);
                break;
            default:
                ((RecyclerView) fragment.binding.recyclerView).smoothScrollToPosition(sports.size());
                ((RecyclerView) fragment.binding.recyclerView).postDelayed(new ScrollToEdgeRunnable(fragment, 1),
                        700L);
        }
    }

}
