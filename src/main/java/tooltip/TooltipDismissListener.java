/*
 * Dismisses its tooltip when the animation it listens to ends or is cancelled, so the tooltip
 * closes whether the animation finishes or is stopped early; start and repeat do nothing.
 */
package tooltip;

import android.animation.Animator;

import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;

public final class TooltipDismissListener implements Animator.AnimatorListener {
	public final Tooltip tooltip;

	public TooltipDismissListener(Tooltip tooltip) {
		this.tooltip = tooltip;
	}

	@Override
	public void onAnimationStart(Animator animator) {

	}

	@Override
	public void onAnimationEnd(Animator animator) {
		tooltip.dismiss();
	}

	@Override
	public void onAnimationCancel(Animator animator) {
		tooltip.dismiss();
	}

	@Override
	public void onAnimationRepeat(Animator animator) {

	}
}
