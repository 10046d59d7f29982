/*
 * Static helpers that animate a view's height open or shut, and rotate a view to 0 or 180 degrees.
 * The height animations rewrite the layout params on every frame and request a new layout.
 */
package com.evtario.sportpesa.commonmodule.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public class AnimationUtils {
    private AnimationUtils() {
        throw new IllegalStateException("AnimationUtils class");
    }

    /**
     * Measures the view at the parent's exact width with unbounded height, to learn how tall its
     * content wants to be before growing it from one pixel.
     */
    public static void expand(final View view) {
        // show height animation
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height becomes WRAP_CONTENT rather than the measured
                // number, so later content changes can still resize the view.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? LinearLayout.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // The duration is the height in density-independent pixels read as milliseconds. For
        // example, 300 px at density 2 gives 150 ms.
        animation.setDuration(((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density)));
        view.startAnimation(animation);
    }

    public static void collapse(final View view) {
        // Uses the last measured height, so the view must have been measured before. For example,
        // 200 px at 0.25 progress shrinks to 150, and on the final frame the view is hidden
        // instead.
        final int initialHeight = view.getMeasuredHeight();

        Animation animation = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if(interpolatedTime == 1){
                    view.setVisibility(View.GONE);
                }else{
                    view.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setDuration(((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density)));
        view.startAnimation(animation);
    }

    /**
     * The rotation target is absolute, so calling this twice leaves the view at 180 degrees rather
     * than 360.
     */
    public static void rotate180(View vector) {
        vector.animate().rotation(180).setDuration(300).start();
    }

    public static void rotate0(View vector) {
        vector.animate().rotation(0).setDuration(300).start();
    }
}
