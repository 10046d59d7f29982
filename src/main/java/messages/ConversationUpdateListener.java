/*
 * Logs the number of closed conversations, then empties both of the store's conversation maps so
 * later lookups read the database again.
 */
package messages;

import app.callbacks.Logger2;
import app.messages.ConversationStore;
import app.ui.ResultCallback;

/** Hears how many stored conversations were closed; the cached ones are read again. */
public final class ConversationUpdateListener implements ResultCallback {
    public final ConversationStore store;

    public ConversationUpdateListener(ConversationStore store) {
        this.store = store;
    }

    @Override
    public void onResult(Object result) {
        Logger2.instance.debug("RefreshNotUpdatedConversationsTask", "closed not updated conversations: " + result);
        // Both maps are cleared under the store's lock, so code that also locks the store sees
        // both cleared or neither.
        synchronized (store) {
            store.conversationsById.clear();
            store.conversationsByTarget.clear();
        }
    }
}
