package app.conversation3;

import app.conversation2.ExConversationChangeNotificationResponseHandler;
import app.messages.ConversationData;
import app.messages.ResponseWrapper;
import app.ui.ResultCallback;

/**
 * A dialog of an open conversation was stored closed (the result, the saved dialog): the chat
 * gets the "ended by" message of the dialog's agent at its close time.
 */
public final class DialogCloseCallback implements ResultCallback {
    public final ExConversationChangeNotificationResponseHandler owner;
    public final ResponseWrapper dialog;
    public final String assignedAgentId;
    public final ConversationData conversationData;

    public DialogCloseCallback(ExConversationChangeNotificationResponseHandler owner, ResponseWrapper dialog, String assignedAgentId,
                               ConversationData conversationData) {
        this.owner = owner;
        this.dialog = dialog;
        this.assignedAgentId = assignedAgentId;
        this.conversationData = conversationData;
    }

    @Override
    public void onResult(Object result) {
        ResponseWrapper saved = result != null ? (ResponseWrapper) result : dialog;
        owner.dialogSaver.handle(conversationData.key, saved, assignedAgentId, saved.endTimestamp, true, null);
    }
}
