/*
 * Once an animation ends or is cancelled, makes every direct child of a view visible again, then
 * detaches itself from that animator so it acts once.
 */
package tooltip;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

public final class VisibilityRestoreListener implements Animator.AnimatorListener {
	public final View view;
	public final Animator animator;

	public VisibilityRestoreListener(View view, Animator animator) {
		this.view = view;
		this.animator = animator;
	}

	@Override
	public void onAnimationStart(Animator animation) {

	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// view must be a ViewGroup or this cast throws ClassCastException; nested children keep
		// their visibility.
		ViewGroup g = (ViewGroup) view;
		for (int i = 0; i < g.getChildCount(); i++) {
			g.getChildAt(i).setVisibility(View.VISIBLE);
		}
		// Without this, the listener would stay attached and reset the children again on the
		// animator's next run.
		animator.removeListener(this);
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		ViewGroup g = (ViewGroup) view;
		for (int i = 0; i < g.getChildCount(); i++) {
			g.getChildAt(i).setVisibility(View.VISIBLE);
		}
		animator.removeListener(this);
	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}
}
