/*
 * Animation listener for the feedback page. When focusOnEnd is set, it requests focus at the end
 * of an animation, first on the feedback layout and then on the question text, skipping whichever
 * is null. Start and repeat events are ignored.
 */
package app.conversation3;

import android.view.View;
import android.view.animation.Animation;

public final class FocusAnimationListener
        implements Animation.AnimationListener {

    public final FeedbackFragment fragment;
    public final boolean focusOnEnd;

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (this.focusOnEnd) {
            View feedbackLayout = this.fragment.feedbackLayout;
            if (feedbackLayout != null) {
                feedbackLayout.requestFocus();
            }
            View questionText = this.fragment.questionText;
            if (questionText != null) {
                questionText.requestFocus();
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    public FocusAnimationListener(FeedbackFragment feedbackFragment, boolean bl2) {
        this.fragment = feedbackFragment;
        this.focusOnEnd = bl2;
    }
}
