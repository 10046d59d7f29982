/*
 * Dialog button handler that validates the recipient through the MainComponent in the router's
 * controller. On status 0 it starts one of two commands. With an active conversation holding a
 * value and DrawableLoader available, it runs a RemoveAllBetsCommand with a ResponseHandler;
 * otherwise it runs a ResolveConversationCommand. In every case the router then shows the status
 * and the dialog is dismissed.
 */
package uilisteners;

import android.content.Context;
import android.content.DialogInterface;

import app.chat.commands.ResolveConversationCommand;
import app.conversation.CallbackRouter;
import app.requests.ResponseHandler;
import app.helpers.DrawableLoader;
import app.core.MainComponent;
import app.messages.ResponseWrapper;
import tasks.RemoveAllBetsCommand;

public final class ResendDialogClickListener implements DialogInterface.OnClickListener {
   public final CallbackRouter presenter;
   public final String recipient;
   public final Context context;

   public ResendDialogClickListener(CallbackRouter presenter, String recipient, Context context) {
      super();
      this.presenter = presenter;
      this.recipient = recipient;
      this.context = context;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      CallbackRouter router = this.presenter;
      String recipientId = this.recipient;
      Context dialogContext = this.context;
      MainComponent component = (MainComponent)router.controller;
      // recipientId is passed as both arguments of validate; a nonzero status skips both commands
      // and is shown unchanged.
      int status = component.validate(recipientId, recipientId);
      if(status == 0) {
         ResponseWrapper conversation = component.repository.getActiveConversation();
         boolean hasConversation;
         // conversation.value is read only on the path where conversation is non-null and
         // hasValue() is true.
         if(conversation != null && conversation.hasValue()) {
            hasConversation = true;
         } else {
            hasConversation = false;
         }

         if(hasConversation && DrawableLoader.isAvailable()) {
            RemoveAllBetsCommand command = new RemoveAllBetsCommand(component.repository, conversation.value, component.resolver.resolve(recipientId));
            // The handler is attached before execute so that it is in place before the command
            // runs.
            command.setResponseHandler(new ResponseHandler(component, command, recipientId));
            command.execute();
         } else {
            new ResolveConversationCommand(component.conversationStore, recipientId, component.resolver.resolve(recipientId)).execute();
         }

         status = 0;
      }

      router.showResult(dialogContext, status);
      dialog.dismiss();
   }
}
