/*
 * Receives SMS intents from SMSReceiver for one RegaCodeConfirmFragment. onIntentReceived forwards
 * the intent only while retrieval is armed. It then re-arms retrieval every time.
 */
package app.registration;

import android.content.Intent;

import app.ui.ActivityCallback;
import app.util3.Logger2;

public final class SmsRetrievedListener implements ActivityCallback {
   public final RegaCodeConfirmFragment fragment;

   public SmsRetrievedListener(RegaCodeConfirmFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFinished() {
   }

   @Override
   public final void onIntentReceived(Intent intent) {
      RegaCodeConfirmFragment current = this.fragment;
      if (current.smsRetrieverClient != null && current.smsReceiver != null) {
         current.permissionLauncher.launch(intent);
         Logger2.onSmsIntentHandled(this.fragment.getContext());
         Logger2.afterSmsIntentHandled(this.fragment.getContext());
      }

      // Re-arms in every case, even when the intent was not forwarded, so the next SMS reaches a
      // new receiver and retriever.
      RegaCodeConfirmFragment restarted = this.fragment;
      restarted.smsRetrieverClient = null;
      restarted.smsReceiver = null;
      restarted.registerSmsReceiver();
      restarted.startSmsRetriever();
   }
}
