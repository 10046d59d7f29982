/*
 * Runs delayed work on the chat activity by type. Type 0 sets the chat visibility with the
 * register label. Every other type fades the timer text out over 1000 ms and passes the end to
 * AnimationEndListener type 1, which hides it, closing the show-then-fade cycle that
 * AnimationEndListener type 0 starts.
 */
package app.registration;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import app.resources3.StringIds;

import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;

import java.util.Objects;

public final class DelayedAnimationRunnable implements Runnable {
   public final int type;
   public final LiveChatBaseActivity activity;

   public DelayedAnimationRunnable(LiveChatBaseActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int type = this.type;
      boolean visible = true;
      int defaultIndex;
      LiveChatBaseActivity chatActivity;
      Animation animation;
      switch(type) {
      case 0:
         chatActivity = this.activity;
         defaultIndex = LiveChatBaseActivity.DEFAULT_INDEX;
         int labelRes = StringIds.lcb_register;
         // A label resource ID of 0 means no resource, so the chat is then reported as not
         // visible.
         if (labelRes == 0) {
            visible = false;
         }

         chatActivity.setChatVisible(labelRes, visible);
         break;
      default:
         chatActivity = this.activity;
         defaultIndex = LiveChatBaseActivity.DEFAULT_INDEX;
         Objects.requireNonNull(chatActivity);
         animation = new AlphaAnimation(1.0F, 0.0F);
         animation.setDuration(1000L);
         animation.setAnimationListener(new AnimationEndListener(chatActivity, 1));
         chatActivity.timerText.startAnimation(animation);
      }

   }
}
