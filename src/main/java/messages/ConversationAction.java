package messages;

import app.messages.ConversationStore;

/**
 * Kinds 0 (the conversation screen, once connected) and 1: reads the target's current conversation
 * from the database into the store's cache.
 */
public final class ConversationAction implements Runnable {
    public final ConversationStore store;
    public final String targetId;
    public final int kind;

    public ConversationAction(ConversationStore store, String targetId, int kind) {
        this.store = store;
        this.targetId = targetId;
        this.kind = kind;
    }

    @Override
    public void run() {
        store.getConversation(targetId);
    }
}
