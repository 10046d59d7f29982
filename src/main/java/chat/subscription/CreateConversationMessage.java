package chat.subscription;


import app.core.MainComponent;
import request.Request2;

/**
 * Asks the server for a new conversation of the brand ("cm.ConsumerRequestConversation"); the
 * conversation and dialog stay under the temporary ids given here until the server's change
 * notification names the new ones for this request id.
 */
public final class CreateConversationMessage extends Request2 {
    public final MainComponent owner;
    public final String brandId;
    public final String targetId;
    public final String conversationId;
    public final String dialogId;

    public CreateConversationMessage(MainComponent owner, String brandId, String targetId, String conversationId,
                                     String dialogId) {
        super(owner.accounts.getConnectionUrl(brandId));
        this.owner = owner;
        this.brandId = brandId;
        this.targetId = targetId;
        this.conversationId = conversationId;
        this.dialogId = dialogId;
    }

    @Override
    public String getName() {
        return "cm.ConsumerRequestConversation";
    }

    @Override
    public String getBody() {
        return frameText(null, body -> body.put("brandId", brandId).put("channelType", "MESSAGING"));
    }
}
