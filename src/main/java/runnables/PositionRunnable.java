package runnables;

import androidx.recyclerview.widget.RecyclerView;

import app.matches.ui.HomeFragment;

/**
 * Work posted on the home sports strip with a position. Kind 8 scrolls so that the sport after
 * the tapped one is in view.
 */
public final class PositionRunnable implements Runnable {
    public final int kind;
    public final HomeFragment fragment;
    public final int position;

    public PositionRunnable(HomeFragment fragment, int position, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        ((RecyclerView) fragment.binding.recyclerView).smoothScrollToPosition(position + 1);
    }
}
