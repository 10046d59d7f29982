package app.messages;

import app.callbacks.Logger2;
import app.core.MainComponent;
import app.socket.SocketManager;
import chat.subscription.SubscribeMessagingEventsRequest;

/**
 * Queries a dialog's messages from the messaging server: the dialog is marked as waiting
 * (SharedState.notified, so the completion broadcast goes out when its events arrive) and its
 * events are subscribed to from the sequence given.
 */
public final class MessageQueries {
    public void queryMessages(MainComponent client, String brandId, String conversationId, String dialogId,
                              int fromSequence, boolean encrypted) {
        if (client.sharedState != null) {
            client.sharedState.notified.put(dialogId, Boolean.TRUE);
        }
        String url = client.accounts.getConnectionUrl(brandId);
        Logger2.instance.debug("QueryMessages", "Query messages of dialog " + dialogId + " from sequence " + fromSequence);
        SocketManager.getInstance().sendRequest(new SubscribeMessagingEventsRequest(url, dialogId, conversationId, fromSequence));
    }
}
