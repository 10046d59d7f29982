/*
 * Measures a ViewPager so that, when the parent does not fix its height, it takes the height of
 * its tallest child. An EXACTLY height spec is passed through unchanged.
 */
package com.evdedex.lp_structured_content.ui.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);

        // Wrap the height to the tallest page when the height is not fixed
        if (mode == View.MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            // A first pass runs so that getMeasuredWidth holds the pager's own width before the
            // children are sized.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float widthPortion = getAdapter().f();
                // Each child gets the inner width scaled by the adapter's f() value and an
                // unbounded height, so it reports its natural height. For example, width 400 with
                // 20 padding on each side and a factor of 0.5 gives 180.
                child.measure(View.MeasureSpec.makeMeasureSpec((int) ((getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) * widthPortion), View.MeasureSpec.getMode(widthMeasureSpec)), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if (h > height)
                    height = h;
            }
            // With no children the height stays 0, so the pager gets an exact height of 0.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
