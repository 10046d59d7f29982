/*
 * Builds Animator instances that fade, circularly reveal or scale a view, each with its duration
 * already set. No method starts the animator, so the caller must start it or add it to a set.
 */
package com.evtario.sportpesa.authmodule.utils.tooltip;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

public class AnimationUtils {
    public static Animator fade(View target, float from, float to, int duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", from, to);
        animator.setDuration(duration);

        return animator;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static Animator reveal(View target, int cx, int cy,
                                  int start_radius, int target_radius,
                                  int duration) {

        Animator animator = ViewAnimationUtils.createCircularReveal(target, cx, cy, start_radius, target_radius);

        animator.setDuration(duration);
        return animator;
    }

    public static Animator scaleY(View target, int pivotX, int pivotY, float from, float to, int duration) {
        // The pivot is set on the view at once, not when the animation runs, so it stays changed
        // even if the returned animator is never started.
        target.setPivotX(pivotX);
        target.setPivotY(pivotY);
        Animator animator = ObjectAnimator.ofFloat(target, "scaleY", from, to);

        animator.setDuration(duration);
        return animator;
    }

    /**
     * Works like scaleY but on the horizontal axis, with the same immediate pivot change.
     */
    public static Animator scaleX(View target, int pivotX, int pivotY, float from, float to, int duration) {
        target.setPivotX(pivotX);
        target.setPivotY(pivotY);
        Animator animator = ObjectAnimator.ofFloat(target, "scaleX", from, to);

        animator.setDuration(duration);
        return animator;
    }
}
