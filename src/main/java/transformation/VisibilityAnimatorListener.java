/*
 * Animator listener that shows a view when an animation starts or hides it when the animation
 * ends, depending on visibleOnStart.
 */
package transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final View originalView;
    public final boolean visibleOnStart;

    public VisibilityAnimatorListener(boolean z, View view) {
        this.visibleOnStart = z;
        this.originalView = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // When visibleOnStart is false the view is left as it is at start and hidden only at the
        // end.
        if (!this.visibleOnStart) {
            // INVISIBLE, so the view keeps its layout space.
            this.originalView.setVisibility(View.INVISIBLE);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Set when the animation starts, so the view is visible while it runs.
        if (this.visibleOnStart) {
            this.originalView.setVisibility(View.VISIBLE);
        }
    }
}
