package com.evtario.sportpesa.commonmodule.utils.recycler_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.header.HeaderItemDecoration;
import app.recycler.header.LayoutManagerHolder;
import jalvedor.JalveDorErrorBinding;

/**
 * A header laid over the top (or start) of a RecyclerView that scrolls away with the list: the
 * list's first items get an offset of the header's size (HeaderItemDecoration) and the header
 * follows the list's scroll offset. The screen attaches it (recyclerDelegate, layoutHelper) after
 * the list has its layout manager.
 */
public class RecyclerViewHeader extends RelativeLayout {

    /** The list and what the header added to it; null while detached. */
    public JalveDorErrorBinding recyclerDelegate;
    /** The list's layout manager; null while detached. */
    public LayoutManagerHolder layoutHelper;
    public boolean isVertical;
    public boolean isAttachedToRecycler;
    public boolean interceptingTouch;

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private RecyclerView list() {
        return recyclerDelegate == null ? null : (RecyclerView) recyclerDelegate.recyclerView;
    }

    /** Moves the header with the list: it stays at the list's scroll offset, above the first item. */
    public final void onScrollChanged() {
        RecyclerView recyclerView = list();
        if (!isAttachedToRecycler || recyclerView == null) {
            return;
        }
        if (isVertical) {
            setTranslationY(-recyclerView.computeVerticalScrollOffset());
        } else {
            setTranslationX(-recyclerView.computeHorizontalScrollOffset());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        RecyclerView recyclerView = list();
        if (changed && isAttachedToRecycler && recyclerView != null) {
            // The first items are pushed down (or along) by the header's size and margins.
            int verticalMargins = 0;
            int horizontalMargins = 0;
            if (getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
                verticalMargins = params.topMargin + params.bottomMargin;
                horizontalMargins = params.leftMargin + params.rightMargin;
            }
            Object decoration = recyclerDelegate.itemDecoration;
            if (decoration instanceof HeaderItemDecoration) {
                ((HeaderItemDecoration) decoration).topOffset = getHeight() + verticalMargins;
                ((HeaderItemDecoration) decoration).leftOffset = getWidth() + horizontalMargins;
            }
            if (!recyclerView.isComputingLayout()) {
                recyclerView.invalidateItemDecorations();
            }
            onScrollChanged();
        }
    }

    /** Touches that the list wants (a scroll starting on the header) go to the list. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        RecyclerView recyclerView = list();
        interceptingTouch = isAttachedToRecycler && recyclerView != null
                && recyclerView.onInterceptTouchEvent(ev);
        if (interceptingTouch && ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        RecyclerView recyclerView = list();
        if (interceptingTouch && recyclerView != null) {
            MotionEvent shifted = MotionEvent.obtain(ev);
            shifted.offsetLocation(getLeft() - recyclerView.getLeft(), getTop() - recyclerView.getTop());
            boolean handled = recyclerView.onTouchEvent(shifted);
            shifted.recycle();
            return handled;
        }
        return super.onTouchEvent(ev);
    }
}
