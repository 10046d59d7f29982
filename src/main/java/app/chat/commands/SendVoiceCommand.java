/*
 * Voice attachment send for a message already stored under an event id. addMessageAndSend marks
 * the row queued, reads it back and passes it to a follow-up callback.
 */
package app.chat.commands;

import app.core.MainComponent;
import app.messages.ChatMessage;
import app.database.Observable;
import app.handlers.PreviewOwner;
import app.messages.MessageState;

public final class SendVoiceCommand extends AttachmentCommand {
    public long timestamp;

    public SendVoiceCommand(MainComponent mainComponent, String conversationId, String messageId, String remoteMessageSequenceId, String mimeType, String fileTitle, String fileName, ChatMessage chatMessage, long timestamp, String dataMimeType, String eventId) {
        // Kind 1 makes getMessageType return CONSUMER_VOICE. mimeType goes to the parent, while
        // dataMimeType feeds the data URI.
        super(mainComponent, conversationId, messageId, remoteMessageSequenceId, mimeType, fileTitle, fileName, chatMessage, dataMimeType, 1);
        this.timestamp = timestamp;
        this.eventId = eventId;
    }

    /**
     * Both arguments are ignored, and the existing row is reused instead of a new one being
     * inserted.
     */
    @Override
    public void addMessageAndSend(String messageText, app.data.MessageData chatMessage) {
        ((MainComponent) this.owner).chatStore.updateStateById(this.eventId, MessageState.QUEUED);
        Observable update = ((MainComponent) this.owner).chatStore.getMessageByEventId(this.eventId);
        update.postQueryCallback = new PreviewOwner(this, 19);
        update.execute();
    }
}
