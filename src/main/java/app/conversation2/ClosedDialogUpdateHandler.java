/*
 * Handles the result of a stored-conversation lookup for a conversation whose dialogs changed.
 * When the result is non-null, each dialog in the list that is not in CLOSE state goes through
 * several steps: it takes timing fields from an earlier copy and the session id, is written
 * through the dialog store and logged, has its unread messages queried, triggers a refresh of any
 * pending session conversation, and is saved through the dialog saver. After the loop, the
 * conversation's assignees are set to its primary consumer. A null result skips all of this and
 * reports completion to the owner instead.
 */
package app.conversation2;

import app.text.StringUtils;

import app.callbacks.Logger2;
import app.conversation.FetchConversationManager;
import app.messages.Conversation;
import app.messages.ConversationData;
import app.messages.ResponseWrapper;

import app.ui.ResultCallback;

import app.model.DialogStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class ClosedDialogUpdateHandler implements ResultCallback {
  public final ConversationData conversation;
    public final ExConversationChangeNotificationResponseHandler owner;
    public final ArrayList dialogs;
    /**
     * Earlier dialog objects keyed by dialog id; a dialog whose id maps to a different object
     * inherits that object's timestamp and sequence.
     */
    public final HashMap dialogsById;
    public final String sessionId;
    public final boolean notifyEnabled;

    @Override
    public final void onResult(Object result) {
        ExConversationChangeNotificationResponseHandler self = this.owner;
        ArrayList dialogList = this.dialogs;
        HashMap dialogMap = this.dialogsById;
        String sessionId = this.sessionId;
        ConversationData convData = this.conversation;
        boolean notifyEnabled = this.notifyEnabled;
        // Only the null check uses the stored conversation; the dialogs and conversation data come
        // from the fields captured at construction.
        Conversation stored = (Conversation) result;
        Objects.requireNonNull(self);
        if (stored != null) {
            Iterator<ResponseWrapper> iterator = dialogList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                ResponseWrapper dialog = iterator.next();
                // Dialogs already in CLOSE state are left untouched by every step below.
                if (dialog.state == DialogStatus.CLOSE) {
                    continue;
                }

                ResponseWrapper existingDialog = (ResponseWrapper) dialogMap.get(dialog.dialogId);
                // Identity comparison: when the map holds this very object there is nothing to
                // copy, and a missing entry keeps the dialog's own values.
                if (existingDialog != null && existingDialog != dialog) {
                    dialog.timestamp = existingDialog.timestamp;
                    dialog.sequence = existingDialog.sequence;
                }

                dialog.sessionId = sessionId;
                // The returned value is used only for its dialog id in the log line.
                ResponseWrapper savedDialog = (ResponseWrapper) self.connection.dialogStore.updateClosedDialog(convData, dialog, notifyEnabled).getValue();

                Logger2 logger = Logger2.instance;
                StringBuilder log = StringUtils.newBuilder("Updated closed dialog: ");
                StringUtils.log(log, savedDialog.dialogId, logger, "ExConversationChangeNotificationResponseHandler");

                self.queryUnreadMessages(dialog, convData.dataVersion);

                FetchConversationManager fetchManager = new FetchConversationManager(self.connection);
                String dialogId = dialog.conversationId;
                if (dialogId != null) {
                    HashMap sessions = FetchConversationManager.sessionMap;
                    if (sessions != null) {
                        Conversation sessionConv = (Conversation) sessions.get(dialogId);
                        if (sessionConv != null) {
                            // The entry is removed before refreshing, so a second dialog with the
                            // same conversation id in this list finds nothing and does not refresh
                            // again.
                            FetchConversationManager.sessionMap.remove(dialogId);
                            fetchManager.refreshConversation(sessionConv);
                        }
                    }
                }

                self.dialogSaver.updateDialog(convData.key, dialog, sessionId, convData.closeReason, true, null);
            }

            String primaryConsumerId = convData.getPrimaryConsumerId();
            // Runs once per callback, after every open dialog is handled, with a one-element array
            // holding the primary consumer id.
            self.conversationSaver.setAssignees(
                    convData.displayKey,
                    new String[]{primaryConsumerId},
                    2,
                    convData.conversationId,
                    true,
                    notifyEnabled
            );
        } else {
            // No stored conversation: no dialog is updated and the owner is told the conversation
            // is complete.
            self.onConversationCompleted();
        }
    }

    public ClosedDialogUpdateHandler(ExConversationChangeNotificationResponseHandler owner, ArrayList dialogs, HashMap dialogsById, String sessionId, ConversationData conversation, boolean notifyEnabled) {
        this.owner = owner;
        this.dialogs = dialogs;
        this.dialogsById = dialogsById;
        this.sessionId = sessionId;
        this.conversation = conversation;
        this.notifyEnabled = notifyEnabled;
    }
}
