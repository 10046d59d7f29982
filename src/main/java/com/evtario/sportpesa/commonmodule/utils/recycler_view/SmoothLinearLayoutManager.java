/*
 * Lays a list out horizontally and, when asked to smooth-scroll to a position, runs a
 * LinearSmoothScroller whose speed is set from the screen density instead of the scroller's own.
 */
package com.evtario.sportpesa.commonmodule.utils.recycler_view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** A horizontal strip that scrolls smoothly, and slowly, to the position it is asked for. */
public class SmoothLinearLayoutManager extends LinearLayoutManager {

    /** Milliseconds to scroll one inch. */
    private static final float MILLISECONDS_PER_INCH = 100f;

    public SmoothLinearLayoutManager(Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The speed is milliseconds per pixel, so 100 ms per inch divided by pixels per
                // inch; at 400 dpi, 100 / 400 = 0.25 ms per pixel, and a 1000-pixel scroll takes
                // about 250 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
