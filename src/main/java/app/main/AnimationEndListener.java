/*
 * Animation listener that acts only when an animation ends, always on the chat tooltip text of
 * MainActivity. Action 0 shows the tooltip and schedules MainActivityTask action 0, which fades it
 * out with a listener of action 1; that listener then hides the view, completing a show, wait,
 * fade and hide cycle.
 */
package app.main;

import android.support.v4.media.session.TooltipBinding;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.evtario.sportpesa.ui.MainActivity;

public final class AnimationEndListener implements Animation.AnimationListener {

  public final int action;
  public final MainActivity activity;

  @Override
  public final void onAnimationEnd(Animation animation) {
    switch (action) {
      // The tooltip is made visible, and task 0 starts the fade-out after 4000 ms.
      case 0:
        activity.binding.chatTooltip.tooltipText.setVisibility(View.VISIBLE);
        activity.binding.chatTooltip.tooltipText.postDelayed(new MainActivityTask(activity, 0), 4000L);
        break;
      // Any action other than 0 uses GONE, so the faded tooltip no longer takes layout space.
      default:
        activity.binding.chatTooltip.tooltipText.setVisibility(View.GONE);
        break;
    }
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
  }

  @Override
  public final void onAnimationStart(Animation animation) {
  }

  public AnimationEndListener(MainActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }
}
