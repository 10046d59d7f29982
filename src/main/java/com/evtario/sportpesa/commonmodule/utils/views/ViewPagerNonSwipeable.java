/*
 * Gates both touch paths on one flag: while it is false the pager neither starts a drag on its own
 * touches nor takes touches away from the page's child views.
 */
package com.evtario.sportpesa.commonmodule.utils.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose pages the user can swipe only while paging is enabled. */
public class ViewPagerNonSwipeable extends ViewPager {

    private boolean pagingEnabled = true;

    public ViewPagerNonSwipeable(Context context) {
        super(context);
    }

    public ViewPagerNonSwipeable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the touch overrides read this flag, so setCurrentItem still changes pages while it is
     * false.
     */
    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The short-circuit skips the super call entirely when disabled, so drag tracking never
        // sees the event and false reports it as unconsumed.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false never intercepts, so each touch goes on to the child views as usual.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    /** addOnPageChangeListener under its shrunk name. */
    public final void b(OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }
}
