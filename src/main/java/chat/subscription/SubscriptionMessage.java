package chat.subscription;

import org.json.JSONObject;

import app.core.MainComponent;
import base.AppConstants;
import callbacks.JsonCallback;
import request.Request2;

/**
 * The publish event that sends one consumer message on the websocket ("ms.PublishEvent"): the
 * dialog and conversation it belongs to, its event id, the content (publishMessage) and the
 * metadata the consumer attached. kind is the kind of delivery (0 = a message).
 */
public class SubscriptionMessage extends Request2 {
    public final MainComponent owner;
    public final String eventId;
    public final String brandId;
    public final String targetId;
    public String dialogId;
    public String conversationId;
    public AppConstants publishMessage;
    public JsonCallback metadata;
    public long kind;

    public SubscriptionMessage(MainComponent owner, String eventId, String brandId, String targetId,
                               String dialogId, String conversationId) {
        super(owner.accounts.getConnectionUrl(brandId));
        this.owner = owner;
        this.eventId = eventId;
        this.brandId = brandId;
        this.targetId = targetId;
        this.dialogId = dialogId;
        this.conversationId = conversationId;
    }

    /**
     * The server's answer to the publish: the message's 40 s timeout (TaskRouter.addMessage) ends
     * and the stored message counts as sent.
     */
    @Override
    public app.socket.Handler2 createHandler() {
        return new app.socket.Handler2() {
            @Override
            public Object parseResponse(JSONObject response) {
                return response;
            }

            @Override
            public String getMessageType() {
                return "ms.PublishEventResponse";
            }

            @Override
            public boolean shouldRemove(Object result) {
                if (result instanceof JSONObject && ((JSONObject) result).optInt("code") >= 300) {
                    return false;
                }
                owner.chatStore.dbAccess.removeMessage((int) requestId);
                if (eventId != null) {
                    owner.chatStore.updateStateById(eventId, app.messages.MessageState.SENT);
                }
                return true;
            }
        };
    }

    public void setMetadata(JsonCallback metadata) {
        this.metadata = metadata;
    }

    /** The "type" of the event in the body ("ContentEvent" for a message). */
    public String getEventType() {
        return "ContentEvent";
    }

    @Override
    public String getName() {
        return "ms.PublishEvent";
    }

    @Override
    public String getBody() {
        return frameText(eventId, body -> {
            JSONObject event = new JSONObject();
            event.put("type", getEventType());
            if (publishMessage != null) {
                event.put("contentType", publishMessage.getType() == 1 ? "text/plain" : "hosted/file");
                event.put("message", publishMessage.toJson());
            }
            body.put("dialogId", dialogId);
            body.put("conversationId", conversationId);
            body.put("event", event);
            if (metadata != null && metadata.value != null) {
                body.put("metadata", metadata.value);
            }
        });
    }
}
