package chat.subscription;

import app.core.MainComponent;

/**
 * The publish event of a file the consumer shares: a ContentEvent whose content is the hosted
 * file (publishMessage is a FilePublishMessage), so its content type is "hosted/file".
 */
public final class FileSubscriptionMessage extends SubscriptionMessage {
    public FileSubscriptionMessage(MainComponent owner, String eventId, String brandId, String targetId,
                                   String dialogId, String conversationId) {
        super(owner, eventId, brandId, targetId, dialogId, conversationId);
    }
}
