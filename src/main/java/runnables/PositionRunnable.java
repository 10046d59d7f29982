package runnables;

import androidx.recyclerview.widget.RecyclerView;

import app.matches.ui.HomeFragment;

/**
 * Work posted on the home sports strip with a position. Kind 8 scrolls so that the sport after
 * the tapped one is in view. Kind 7 scrolls the bet slip's list to the given row.
 */
public final class PositionRunnable implements Runnable {
    public final int kind;
    public final HomeFragment fragment;
    public final app.elrevia.JalveDorDialog slip;
    public final int position;

    public PositionRunnable(HomeFragment fragment, int position, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.slip = null;
        this.position = position;
    }

    public PositionRunnable(app.elrevia.JalveDorDialog slip, int position, int kind) {
        this.kind = kind;
        this.fragment = null;
        this.slip = slip;
        this.position = position;
    }

    @Override
    public final void run() {
        if (kind == 7) {
            ((RecyclerView) slip.binding.recyclerView).smoothScrollToPosition(position);
            return;
        }
        ((RecyclerView) fragment.binding.recyclerView).smoothScrollToPosition(position + 1);
    }
}
