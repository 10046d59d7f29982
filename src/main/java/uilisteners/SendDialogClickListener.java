/*
 * Dialog button handler that changes a conversation's TTR type: mode 0 requests TtrType.URGENT and
 * any other mode requests TtrType.NORMAL, with the branches otherwise identical. It checks
 * validate, then validateConversation on the active dialog, and executes a ChangeTtrCommand only
 * when both return 0. The router then shows a toast for the resulting status and the dialog is
 * dismissed.
 */
package uilisteners;

import android.content.Context;
import android.content.DialogInterface;

import app.chat.commands.ChangeTtrCommand;
import app.conversation.CallbackRouter;
import app.core.MainComponent;
import app.model.TtrType;

public final class SendDialogClickListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final CallbackRouter presenter;
   public final String recipient;
   public final String message;
   public final Context context;

   public SendDialogClickListener(CallbackRouter presenter, String recipient, String message, Context context, int mode) {
      super();
      this.mode = mode;
      this.presenter = presenter;
      this.recipient = recipient;
      this.message = message;
      this.context = context;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int status = 0;
      switch(this.mode) {
      case 0: {
         CallbackRouter router = this.presenter;
         String recipientId = this.recipient;
         String messageText = this.message;
         Context dialogContext = this.context;
         MainComponent component = (MainComponent)router.target;
         int result = component.validate(recipientId, messageText);
         // validateConversation runs only after validate returns 0, and result keeps the first
         // nonzero code; for example, validate returning 3 leaves status 3 without consulting the
         // dialog store.
         if(result == 0 && (result = component.validateConversation(component.dialogStore.getActiveDialog())) == 0) {
            new ChangeTtrCommand(component.conversationStore, recipientId, component.resolveTargetId(messageText), TtrType.URGENT).execute();
         } else {
            status = result;
         }

         // Status is 0 here exactly when the command was executed.
         router.showToastForType(dialogContext, status);
         dialog.dismiss();
         return;
      }
      // Any mode other than 0 arrives here and requests NORMAL instead of URGENT.
      default: {
         CallbackRouter router = this.presenter;
         String recipientId = this.recipient;
         String messageText = this.message;
         Context dialogContext = this.context;
         MainComponent component = (MainComponent)router.target;
         int result = component.validate(recipientId, messageText);
         if(result == 0 && (result = component.validateConversation(component.dialogStore.getActiveDialog())) == 0) {
            new ChangeTtrCommand(component.conversationStore, recipientId, component.resolveTargetId(messageText), TtrType.NORMAL).execute();
         } else {
            status = result;
         }

         router.showToastForType(dialogContext, status);
         dialog.dismiss();
         return;
      }
      }
   }
}
