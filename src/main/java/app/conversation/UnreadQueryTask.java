package app.conversation;

import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;

import app.messages.Conversation;
import app.messages.ConversationData;
import app.messages.DialogStore;
import app.messages.ResponseWrapper;
import app.messages.SaveDialogTask;
import app.model.CloseReason2;
import app.ui.ResultCallback;
import styling.ResourceUtils;

/**
 * A closed conversation of the history was looked up in the store (the result, null when it is
 * not stored). One that is new or not yet closed there is stored with its dialogs, its agents are
 * asked for, and with enableCallback the messages of its last dialog are brought (queryType 1
 * from the start, 2 a preview); one already stored closed has nothing to bring.
 */
public final class UnreadQueryTask implements ResultCallback {
    public final FetchConversationManager manager;
    public final ConversationData conversationData;
    public final boolean enableCallback;
    public final int queryType;
    public final BlockingQueue queue;
    public final int brandState;

    public UnreadQueryTask(FetchConversationManager manager, ConversationData conversationData, boolean enableCallback, int queryType,
                           BlockingQueue queue, int brandState) {
        this.manager = manager;
        this.conversationData = conversationData;
        this.enableCallback = enableCallback;
        this.queryType = queryType;
        this.queue = queue;
        this.brandState = brandState;
    }

    @Override
    public void onResult(Object result) {
        Conversation stored = (Conversation) result;
        ArrayList dialogs = DialogStore.createDialogs(conversationData);
        if (stored != null && stored.state == CloseReason2.CLOSE) {
            if (enableCallback) {
                // Nothing to bring: the fetch index is opened and ended at once.
                manager.enqueueQuery(queue, brandState, conversationData, 1);
                FetchConversationManager.enqueueEndMarker(manager, queue, brandState, conversationData, true);
            }
            return;
        }
        manager.context.conversationStore.saveConversation(conversationData);
        for (Object dialog : dialogs) {
            ResourceUtils.submit(new SaveDialogTask(manager.context.dialogStore, (ResponseWrapper) dialog, 1));
        }
        manager.fetchParticipants(conversationData, enableCallback, queue, brandState);
        if (enableCallback) {
            if (dialogs.isEmpty()) {
                manager.enqueueQuery(queue, brandState, conversationData, 1);
                FetchConversationManager.enqueueEndMarker(manager, queue, brandState, conversationData, true);
            } else {
                manager.fetchDialogMessages(conversationData, (ResponseWrapper) dialogs.get(dialogs.size() - 1), queue, brandState, queryType);
            }
        }
    }
}
