/*
 * CoordinatorLayout behavior that shifts a sticky-headers RecyclerView up while a Snackbar covers
 * the bottom of the screen and moves it back when the Snackbar goes. Each change sets both the
 * view's translation and the matching offset on a StickyHeadersLinearLayoutManager, so the headers
 * it lays out stay aligned with the moved list.
 */
package com.evdedex.infra.messaging_ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.evdedex.infra.ui.view.sticky.StickyHeadersLinearLayoutManager;

public class StickyHeadersBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * CoordinatorLayout needs this (Context, AttributeSet) constructor to create the behavior when
     * it is named in a layout attribute.
     */
    @SuppressWarnings("UnusedDeclaration")
    public StickyHeadersBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(final CoordinatorLayout parent, final View child, final View dependency) {
        // Makes the behavior depend only on Snackbar layouts; other sibling views trigger no
        // callbacks.
        return b(child, dependency);
    }

    public boolean b(final View child, final View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(final CoordinatorLayout parent, final View child, final View dependency) {

        // With a 120 px Snackbar at translation 0 this gives -120 and the list moves up 120 px;
        // while it slides in at translation 150 the value is +30, which min clamps to 0 so the
        // list never moves down.
        float translateVal = dependency.getTranslationY() - dependency.getHeight();

        // Keep the sticky headers above the snackbar while it is shown
        updateTranslation(child, Math.min(0.f, translateVal));

        return true;
    }

    @Override
    public void onDependentViewRemoved(final CoordinatorLayout parent, final View child, final View dependency) {
        // Parent bottom 1000 and child bottom 1000 give 0, which resets the shift; min keeps the
        // result at or below zero.
        updateTranslation(child, Math.min(0, parent.getBottom() - child.getBottom()));
    }

    public void updateTranslation(View child, float translationY) {
        // The cast assumes the behavior is attached to a RecyclerView; any other view type throws
        // ClassCastException.
        final RecyclerView rvStickyHeaders = (RecyclerView) child;
        final RecyclerView.LayoutManager layoutManager = rvStickyHeaders.getLayoutManager();
        rvStickyHeaders.setTranslationY(translationY);

        if (layoutManager instanceof StickyHeadersLinearLayoutManager) {
            StickyHeadersLinearLayoutManager stickyManager = ((StickyHeadersLinearLayoutManager) layoutManager);
            // Stores the shift as a positive number, so a translation of -120 becomes an offset of
            // 120, then asks for a new layout so the offset is applied.
            stickyManager.stickyOffset = -translationY;
            stickyManager.requestLayout();
        }
    }
}
