/*
 * A Runnable that, when run, casts the container's target to ChatViewCallbacks. It reports the
 * data as started for kind 0 and as ended for every other kind.
 */
package messaging.support;

import com.evdedex.api.sdk.LPConversationData;

import app.chat.api.ChatViewCallbacks;

/** Hands a conversation to the host's callbacks on the main thread: kind 0 started, 1 ended. */
public final class ConversationDataTask implements Runnable {
    public final AppContainer container;
    public final LPConversationData data;
    public final int kind;

    public ConversationDataTask(AppContainer container, LPConversationData data, int kind) {
        this.container = container;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Throws ClassCastException if the target does not implement ChatViewCallbacks.
        ChatViewCallbacks view = (ChatViewCallbacks) container.target;
        if (kind == 0) {
            view.onConversationStarted(data);
        } else {
            view.onConversationEnded(data);
        }
    }
}
