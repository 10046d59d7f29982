/*
 * Keeps a view's position across interrupted translations: a cancelled move stores its absolute
 * position in a tag on viewInHierarchy, and the next listener built for that view reads and clears
 * it. Pause and resume swap the current translation with the terminal one and back.
 */
package transitions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.Transition;

/**
 * Listens to a translation animator and its transition: a cancelled move leaves the reached
 * position as a tag on the view in the hierarchy (where the next translation starts from), a
 * pause shows the end position, and the end of the transition leaves the view at its terminal
 * translation.
 */
public final class PositionListener extends AnimatorListenerAdapter implements Transition.TransitionListener {
    private final View movingView;
    private final View viewInHierarchy;
    private final int startX;
    private final int startY;
    private final float terminalX;
    private final float terminalY;
    private int[] transitionPosition;
    private float pausedX;
    private float pausedY;

    public PositionListener(View movingView, View viewInHierarchy, int startX, int startY, float terminalX, float terminalY) {
        this.movingView = movingView;
        this.viewInHierarchy = viewInHierarchy;
        // Start is stored minus the current translation so that start plus translation gives the
        // absolute position: start 100 with translation 20 stores 80, and a later translation of
        // 35 gives 115.
        this.startX = startX - Math.round(movingView.getTranslationX());
        this.startY = startY - Math.round(movingView.getTranslationY());
        this.terminalX = terminalX;
        this.terminalY = terminalY;
        transitionPosition = (int[]) viewInHierarchy.getTag(TransitionIds.transition_position);
        if (transitionPosition != null) {
            // The tag is cleared once read so a saved position is used by only one listener; its
            // array is reused if this move is cancelled too.
            viewInHierarchy.setTag(TransitionIds.transition_position, null);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (transitionPosition == null) {
            transitionPosition = new int[2];
        }
        transitionPosition[0] = Math.round(startX + movingView.getTranslationX());
        transitionPosition[1] = Math.round(startY + movingView.getTranslationY());
        viewInHierarchy.setTag(TransitionIds.transition_position, transitionPosition);
    }

    @Override
    public void onAnimationPause(Animator animation) {
        // The translation at pause is saved so resume can put the view back where it was.
        pausedX = movingView.getTranslationX();
        pausedY = movingView.getTranslationY();
        movingView.setTranslationX(terminalX);
        movingView.setTranslationY(terminalY);
    }

    @Override
    public void onAnimationResume(Animator animation) {
        movingView.setTranslationX(pausedX);
        movingView.setTranslationY(pausedY);
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        movingView.setTranslationX(terminalX);
        movingView.setTranslationY(terminalY);
        // The listener removes itself so it acts on this transition only.
        transition.removeListener(this);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
