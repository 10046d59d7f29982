/*
 * Reacts to the end of animations on the chat activity's timer text by type. Type 0 shows the text
 * and, 4000 ms later, runs DelayedAnimationRunnable type 1. That fade-out ends back here with type
 * 1, hiding the text. Start and repeat events are ignored.
 */
package app.registration;

import android.view.View;
import android.view.animation.Animation;

import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;

public final class AnimationEndListener implements Animation.AnimationListener {
   public final int type;
   public final LiveChatBaseActivity activity;

   public AnimationEndListener(LiveChatBaseActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      switch(this.type) {
      case 0:
         LiveChatBaseActivity chatActivity = this.activity;
         chatActivity.timerText.setVisibility(View.VISIBLE);
         chatActivity.timerText.postDelayed(new DelayedAnimationRunnable(chatActivity, 1), 4000L);
         break;
      default:
         this.activity.timerText.setVisibility(View.GONE);
      }

   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
