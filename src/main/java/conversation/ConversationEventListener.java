package conversation;

import app.conversation.CallbackRouter;

/**
 * Receives the mic button's click (kind 1) and long press (kind 2) as an action to run once the
 * recording permission is there.
 */
public interface ConversationEventListener {
    void onAction(CallbackRouter action);
}
