/*
 * Ignores the result it is given and uses what the constructor captured: each dialog gets the
 * conversation's close reason and end time and is stored as closed through the DialogStore, one
 * synchronous write per dialog. Only after the loop is the command's listener told the
 * conversation id.
 */
package app.tasks;

import java.util.ArrayList;

import app.chat.commands.ResolveConversationCommand;
import app.infra.Listener;
import app.messages.ConversationData;
import app.messages.DialogStore;
import app.messages.ResponseWrapper;
import app.ui.ResultCallback;
import messaging.support.AppContainer;
import app.core.MainComponent;

/**
 * After a conversation was closed locally (ResolveConversationCommand with createNew, kind 4):
 * closes its dialogs the same way, without a survey, then tells the command's listener the
 * conversation id.
 */
public final class ResolutionCallback implements ResultCallback {
    public final ResolveConversationCommand command;
    public final ArrayList dialogs;
    public final ConversationData conversationData;
    public final int kind;

    public ResolutionCallback(ResolveConversationCommand command, ArrayList dialogs, ConversationData conversationData, int kind) {
        this.command = command;
        this.dialogs = dialogs;
        this.conversationData = conversationData;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        // The DialogStore comes from the app-wide container's main component, not from the
        // command.
        DialogStore dialogStore = ((MainComponent) AppContainer.getInstance().target).dialogStore;
        for (Object item : dialogs) {
            ResponseWrapper dialog = (ResponseWrapper) item;
            dialog.closeReason = conversationData.closeReason;
            dialog.endTimestamp = conversationData.endTimestamp;
            // executeSync finishes each write before the loop moves on, so every dialog is stored
            // as closed before the listener hears of it.
            dialogStore.updateClosedDialog(conversationData, dialog, false).executeSync();
        }
        Listener listener = command.callback;
        // A command without a callback still has its dialogs closed; only the notification is
        // skipped.
        if (listener != null) {
            listener.onSuccess(conversationData.conversationId);
        }
    }
}
