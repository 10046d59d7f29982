package app.conversation;

import java.util.concurrent.BlockingQueue;

import app.callbacks.Logger2;
import app.chat.commands.AbstractTransferCommand;
import app.messages.ConversationData;
import app.messages.ResponseWrapper;

/**
 * A dialog's messages (or its preview) have arrived for a conversation fetch: the dialog may be
 * fetched again, and the end marker of the fetch index goes on the history queue.
 */
public final class ConversationFetchListener implements FetchListener {
    public final FetchConversationManager manager;
    public final ResponseWrapper dialog;
    public final BlockingQueue queue;
    public final int phase;
    public final ConversationData conversation;
    public final AbstractTransferCommand command;

    public ConversationFetchListener(FetchConversationManager manager, ResponseWrapper dialog, BlockingQueue queue, int phase,
                                     ConversationData conversation, AbstractTransferCommand command) {
        this.manager = manager;
        this.dialog = dialog;
        this.queue = queue;
        this.phase = phase;
        this.conversation = conversation;
        this.command = command;
    }

    @Override
    public void onLoadComplete() {
        Logger2.instance.debug("FetchConversationManager", "#" + phase + " messages of dialog " + dialog.dialogId + " received");
        FetchConversationManager.dialogStates.remove(dialog.dialogId);
        FetchConversationManager.enqueueEndMarker(manager, queue, phase, conversation, true);
    }
}
