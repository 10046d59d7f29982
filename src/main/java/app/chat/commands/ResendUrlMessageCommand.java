/*
 * Resend for a message whose stored text is a JSON wrapper around a URL message. It sends the
 * original text found inside the wrapper instead of the whole wrapper.
 */
package app.chat.commands;

import org.json.JSONObject;

import app.callbacks.Logger2;
import app.core.MainComponent;
import app.messages.ChatMessage;
import messages.TextPublishMessage;
import chat.subscription.SubscriptionMessage;

public final class ResendUrlMessageCommand extends ResendMessageCommand {
    public ResendUrlMessageCommand(MainComponent mainComponent, String oldMessage, String incomingMessage, String messageId, ChatMessage chatMessage) {
        super(mainComponent, oldMessage, incomingMessage, messageId, chatMessage);
    }

    @Override
    public SubscriptionMessage createOutgoingMessage(MainComponent mainComponent, String accountId, String conversationId, String dialogId, String eventId, String text) {
        SubscriptionMessage publishMessageRequest = new SubscriptionMessage(mainComponent, accountId, conversationId, dialogId, eventId, text);
        // Starts from the stored text. Example: {"message_with_url":{"original_message":"hi"}}
        // sends hi. Plain text that is not this JSON is logged in masked form and sent unchanged.
        String originalMessage = ((app.data.MessageData) this.request).text;
        try {
            originalMessage = new JSONObject(originalMessage).getJSONObject("message_with_url").getString("original_message");
        }
        catch(Exception exception) {
            Logger2 logger = Logger2.instance;
            logger.error("ResendURLMessageCommand", 214, " cannot parse json " + logger.maskValue(originalMessage), exception);
        }
        // The publish message is built from the stored request text, not from the text argument.
        publishMessageRequest.publishMessage = new TextPublishMessage(originalMessage);
        return publishMessageRequest;
    }
}
