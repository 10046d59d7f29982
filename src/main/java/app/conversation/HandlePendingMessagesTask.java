/*
 * Gives up on the pending sends of the conversation whose id is held in target. It marks that
 * conversation's pending messages failed and closes the conversation and the store's active dialog
 * if they are still pending or queued, saving both on background tasks. It then reports completion
 * and re-sends any messages waiting in the socket handler for that brand's connection URL.
 */
package app.conversation;

import app.account.ClientProperties;
import app.callbacks.Logger2;
import app.core.MainComponent;
import styling.ResourceUtils;
import app.messages.ChatStore;
import app.messages.ConversationStore;
import app.messages.Conversation;
import app.messages.DialogStateTask;
import app.messages.DialogStore;
import app.messages.MarkPendingFailedTask;
import app.messages.ResponseWrapper;
import app.messages.UpdateMessagesTask;
import app.model.CloseReason2;
import app.model.DialogStatus;
import app.request.GeneralRequest;
import app.socket.SocketManager;
import app.socket.SocketMessageTask;
import app.socket.SocketStateSetter;
import java.lang.System;

public final class HandlePendingMessagesTask extends Event {
    public ChatStore dialogStore;
    public ConversationStore messageStore;
    public DialogStore conversationManager;
    public ClientProperties sender;

    public HandlePendingMessagesTask(MainComponent mainComponent) {
        this.dialogStore = mainComponent.chatStore;
        this.messageStore = mainComponent.conversationStore;
        this.conversationManager = mainComponent.dialogStore;
        this.sender = mainComponent.mainClientProperties;
    }

    @Override
    public void execute() {
        Logger2.instance.debug("HandlePendingMessagesTask", "Running mark all pending messages as failed task...");
        MarkPendingFailedTask markPendingFailedTask = new MarkPendingFailedTask(this.sender, this.target, new androidx.activity.TargetTask(this, 23));
        markPendingFailedTask.execute();

        ConversationStore messageStore = this.messageStore;
        String conversationId = this.target;
        Conversation nativeConversation = messageStore.getConversation(conversationId);
        // Only a PENDING or QUEUED conversation is closed, with the current time as its end time;
        // the update task is submitted either way.
        if (nativeConversation != null && (nativeConversation.state == CloseReason2.PENDING || nativeConversation.state == CloseReason2.QUEUED)) {
            nativeConversation.state = CloseReason2.CLOSE;
            nativeConversation.endTimestamp = System.currentTimeMillis();
        }
        ResourceUtils.submit(new UpdateMessagesTask(messageStore, conversationId, 3));

        DialogStore dialogStore = this.conversationManager;
        String conversationId2 = this.target;
        ResponseWrapper activeDialogWrapper = dialogStore.activeDialog;
        // The dialog checked is the store's active dialog, not one looked up by conversationId; a
        // null active dialog skips the close.
        if (activeDialogWrapper != null && (activeDialogWrapper.state == DialogStatus.PENDING || activeDialogWrapper.state == DialogStatus.QUEUED)) {
            activeDialogWrapper.setState(DialogStatus.CLOSE);
            activeDialogWrapper.closeTime = System.currentTimeMillis();
        }
        ResourceUtils.submit(new DialogStateTask(dialogStore, conversationId2, 1));

        // onFinished runs before the re-sends are posted, so completion is reported whether or not
        // any socket messages are waiting.
        this.callback.onFinished();
        String requestId = this.target;
        ConversationStore messageStore2 = this.messageStore;

        SocketStateSetter stateSetter = SocketManager.getInstance().getSocketHandler(new GeneralRequest(messageStore2.mainComponent.accounts.getConnectionUrl(requestId)));
        if (stateSetter != null) {
            // A logged -1 means the handler has no pending queue, while 0 means an empty one.
            int pendingCount = -1;
            if (stateSetter.pendingMessages != null) {
                pendingCount = stateSetter.pendingMessages.size();
            }
            FlowCodes.logPending(new StringBuilder().append("sendPendingMessages # msg: "), pendingCount, Logger2.instance, "SocketHandler");
            // poll removes each message as it is posted, so the loop ends once the queue is empty;
            // each message becomes its own SocketMessageTask of kind 1 on sendExecutor.
            while (stateSetter.pendingMessages != null && !stateSetter.pendingMessages.isEmpty()) {
                stateSetter.sendExecutor.post(new SocketMessageTask(stateSetter, (String) stateSetter.pendingMessages.poll(), 1));
            }
        }
    }
}
