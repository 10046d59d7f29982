/*
 * Forwards a dialog cancel to the DialogCallback of a DialogFactory. DialogFactory attaches it
 * with kind 0 for yes/no dialogs and kind 2 for confirm dialogs.
 */
package app.dialog3;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
   public final int kind;
   public final DialogFactory owner;

   // Every kind reports the cancel to the owner's callback.
   @Override
   public final void onCancel(DialogInterface di) {
      switch (this.kind) {
         case 0: {
            // The callback is read from the owner when the cancel happens, not when the listener
            // is built, so a callback set after the dialog is shown is still used. A null callback
            // makes the cancel do nothing.
            DialogCallback callback = this.owner.callback;
            if (callback != null) {
               callback.onCancel();
            }
            break;
         }
         case 1: {
            DialogCallback callback = this.owner.callback;
            if (callback != null) {
               callback.onCancel();
            }
            break;
         }
         default: {
            DialogCallback callback = this.owner.callback;
            if (callback != null) {
               callback.onCancel();
            }
         }
      }
   }

   public CancelListener(DialogFactory owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }
}
