/*
 * On each click, sends a broadcast whose intent carries only the action
 * AppEvents.openLiveChatEvent, using the stored activity as context. Both type branches do the
 * same thing, so type does not change the result. requireNonNull makes a null activity fail with
 * NullPointerException before anything is sent.
 */
package app.registration;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.events5.AppEvents;

import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;

import java.util.Objects;

public final class BroadcastClickListener implements View.OnClickListener {
   public final int type;
   public final LiveChatBaseActivity activity;

   public BroadcastClickListener(LiveChatBaseActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Context context;
      int defaultIndex;
      switch(this.type) {
      case 0:
         context = this.activity;
         defaultIndex = LiveChatBaseActivity.DEFAULT_INDEX;
         Objects.requireNonNull(context);
         context.sendBroadcast((new Intent()).setAction(AppEvents.openLiveChatEvent));
         break;
      default:
         context = this.activity;
         defaultIndex = LiveChatBaseActivity.DEFAULT_INDEX;
         Objects.requireNonNull(context);
         context.sendBroadcast((new Intent()).setAction(AppEvents.openLiveChatEvent));
      }

   }
}
