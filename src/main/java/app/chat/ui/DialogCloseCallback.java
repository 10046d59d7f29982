/*
 * Handles the result of a dialog lookup for a MessagesAsListLoader and decides whether to clear
 * its quick replies. Mode 0 expects a list of open dialogs; any other mode expects one dialog or
 * null. Quick replies are cleared when the single dialog matches the conversation id, when more
 * than one dialog is open, or when no dialog came back in the single-dialog mode. An empty list
 * only logs.
 */
package app.chat.ui;

import java.util.ArrayList;

import app.ui.ResultCallback;
import app.conversation.FlowCodes;
import app.callbacks.Logger2;
import app.messages.ResponseWrapper;

public final class DialogCloseCallback implements ResultCallback {
    public final int mode;
    public final MessagesAsListLoader presenter;
    public final String conversationId;

    @Override
    public final void onResult(Object obj) {
        switch (mode) {
            case 0:
                MessagesAsListLoader messagesAsListLoader = presenter;
                String str = conversationId;
                ArrayList<ResponseWrapper> dialogs = (ArrayList) obj;
                if (dialogs.size() == 0) {
                    FlowCodes.log("No open dialogs found for conversation ID: ", str, Logger2.instance, "MessagesAsListLoader");
                    return;
                } else if (dialogs.size() == 1) {
                    // With exactly one open dialog, quick replies are cleared only when it belongs
                    // to this conversation; a dialog of another conversation leaves them in place.
                    if (dialogs.get(0).conversationId.equals(str)) {
                        messagesAsListLoader.clearQuickRepliesIfNeeded();
                        return;
                    }
                    return;
                } else {
                    Logger2 instance = Logger2.instance;
                    StringBuilder sb2 = new StringBuilder();

                    sb2.append("There are more than one open dialogs (");
                    sb2.append(dialogs.size());
                    sb2.append(") of conversation! Conversation ID: ");
                    sb2.append(str);
                    // Several open dialogs are logged as an error but still clear quick replies;
                    // e.g. three dialogs log "(3)" and then clear.
                    instance.error("MessagesAsListLoader", 251, sb2.toString());
                    messagesAsListLoader.clearQuickRepliesIfNeeded();
                    return;
                }
            default:
                MessagesAsListLoader messagesAsListLoader2 = presenter;
                String str2 = conversationId;
                ResponseWrapper responseWrapper = (ResponseWrapper) obj;
                if (responseWrapper != null) {
                    if (responseWrapper.conversationId.equals(str2)) {
                        messagesAsListLoader2.clearQuickRepliesIfNeeded();
                        return;
                    }
                    return;
                }
                // A null result is logged with a fresh exception to carry a stack trace, and quick
                // replies are still cleared.
                Logger2.instance.error("MessagesAsListLoader", 250, "Error: No active dialog", new RuntimeException());
                messagesAsListLoader2.clearQuickRepliesIfNeeded();
                return;
        }
    }

    public DialogCloseCallback(MessagesAsListLoader messagesAsListLoader, String str, int i) {
        this.mode = i;
        this.presenter = messagesAsListLoader;
        this.conversationId = str;
    }
}
