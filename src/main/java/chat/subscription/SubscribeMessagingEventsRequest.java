package chat.subscription;


import app.socket.Handler2;
import request.Request2;

/**
 * Asks the messaging server for a dialog's events from a sequence on
 * ("ms.SubscribeMessagingEvents"); they arrive as ms.MessagingEventNotification, the answer goes to
 * GenericSubscribeHandler.
 */
public final class SubscribeMessagingEventsRequest extends Request2 {
    public final String dialogId;
    public final String conversationId;
    public final int fromSequence;

    public SubscribeMessagingEventsRequest(String url, String dialogId, String conversationId, int fromSequence) {
        super(url);
        this.dialogId = dialogId;
        this.conversationId = conversationId;
        this.fromSequence = fromSequence;
    }

    @Override
    public String getName() {
        return "ms.SubscribeMessagingEvents";
    }

    @Override
    public String getBody() {
        return frameText(null, body -> body.put("dialogId", dialogId).put("conversationId", conversationId).put("fromSeq", fromSequence));
    }

    @Override
    public Handler2 createHandler() {
        return new GenericSubscribeHandler(dialogId);
    }
}
