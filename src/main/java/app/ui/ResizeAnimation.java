/*
 * Animation that grows a view's height from 0 to maxHeight in mode 0, or shrinks it from maxHeight
 * to 0 in any other mode. On the last frame, growing switches the height to WRAP_CONTENT and
 * shrinking hides the view with GONE.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ResizeAnimation extends Animation {

    public final View view;

    public final int mode;
    public final int maxHeight;

    public ResizeAnimation(View view, int maxHeight, int mode) {
        this.mode = mode;
        this.view = view;
        this.maxHeight = maxHeight;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation _t) {

        switch (this.mode) {
            case 0:
                view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (maxHeight * interpolatedTime);
                view.requestLayout();
                break;
            default:
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // With maxHeight 200 at time 0.25, shrinking sets 150 while growing sets 50.
                    view.getLayoutParams().height = maxHeight - (int) (maxHeight * interpolatedTime);
                    view.requestLayout();
                }
                break;
        }


    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
