package app.conversation;

import java.util.concurrent.BlockingQueue;

import app.infra.Listener;
import app.messages.ConversationData;

/**
 * The answer to an agent's profile request made while a conversation's history is fetched: either
 * way the request is over, so the end marker of its fetch index goes on the history queue.
 */
public final class UserDataCallback implements Listener {
    public final FetchConversationManager manager;
    public final int brandState;
    public final BlockingQueue queue;
    public final ConversationData conversationData;

    public UserDataCallback(FetchConversationManager manager, int brandState, BlockingQueue queue, ConversationData conversationData) {
        this.manager = manager;
        this.brandState = brandState;
        this.queue = queue;
        this.conversationData = conversationData;
    }

    @Override
    public void onSuccess(Object result) {
        FetchConversationManager.enqueueEndMarker(manager, queue, brandState, conversationData, true);
    }

    @Override
    public void onError(Throwable th) {
        app.callbacks.Logger2.instance.warning("FetchConversationManager", "#" + brandState + " agent details not received", th);
        FetchConversationManager.enqueueEndMarker(manager, queue, brandState, conversationData, true);
    }
}
