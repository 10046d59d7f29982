/*
 * Global-layout listener that runs once: on the next layout it removes itself, and if the layout
 * manager's N is not -1 it passes N and O to s1, then resets N to -1 and O to Integer.MIN_VALUE.
 */
package app.layout3;

import android.view.ViewTreeObserver;

import com.evdedex.infra.ui.view.sticky.StickyHeadersLinearLayoutManager;

public final class ScrollRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final StickyHeadersLinearLayoutManager layoutManager;
    public final ViewTreeObserver observer;

    public ScrollRestoreListener(StickyHeadersLinearLayoutManager stickyHeadersLinearLayoutManager, ViewTreeObserver viewTreeObserver) {
        this.layoutManager = stickyHeadersLinearLayoutManager;
        this.observer = viewTreeObserver;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // It removes itself first so later layouts do not repeat the work; the observer must still
        // be alive, or removal throws IllegalStateException.
        this.observer.removeOnGlobalLayoutListener(this);
        StickyHeadersLinearLayoutManager stickyHeadersLinearLayoutManager = this.layoutManager;
        int i = stickyHeadersLinearLayoutManager.N;
        // In this code a value of -1 in N means nothing is pending, so the call is skipped.
        if (i != -1) {
            stickyHeadersLinearLayoutManager.s1(i, stickyHeadersLinearLayoutManager.O);
            StickyHeadersLinearLayoutManager stickyHeadersLinearLayoutManager2 = this.layoutManager;
            // Resetting both values keeps a later layout from passing the same values again.
            stickyHeadersLinearLayoutManager2.N = -1;
            stickyHeadersLinearLayoutManager2.O = Integer.MIN_VALUE;
        }
    }
}
