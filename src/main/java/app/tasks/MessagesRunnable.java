package app.tasks;

import android.os.Bundle;

import app.messages.ChatStore;
import styling.ResourceUtils;

/**
 * Work of the messages store posted to the main thread; kind picks it. Kind 4 follows a stored
 * batch of server events (MessageSyncTask): the target's unread count may have changed, so it is
 * announced (guess: the same broadcast the conversation update sends).
 */
public final class MessagesRunnable implements Runnable {
    public final ChatStore store;
    public final String targetId;
    public final String originatorId;
    public final String brandId;
    public final int kind;

    public MessagesRunnable(ChatStore store, String targetId, String originatorId, String brandId, int kind) {
        this.store = store;
        this.targetId = targetId;
        this.originatorId = originatorId;
        this.brandId = brandId;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            Bundle bundle = new Bundle();
            bundle.putString("CONVERSATION_TARGET_ID", targetId);
            ResourceUtils.sendBroadcast("BROADCAST_UPDATE_UNREAD_MSG", bundle);
        }
    }
}
