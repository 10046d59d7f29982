/*
 * Resends a stored document. It marks the message with the given event id as queued, then reads
 * that message back and hands the row to a follow-up callback.
 */
package app.chat.commands;

import app.core.MainComponent;
import app.messages.ChatMessage;
import app.database.Observable;
import app.handlers.PreviewOwner;
import app.messages.MessageState;

public final class SendDocumentCommand extends AttachmentCommand {
    public long timestamp;

    public SendDocumentCommand(MainComponent mainComponent, String conversationId, String messageId, String remoteMessageSequenceId, String fileTitle, String fileName, ChatMessage chatMessage, String dataMimeType, String eventId, long timestamp) {
        // Kind 0 makes this a CONSUMER_DOCUMENT. The parent MIME type is passed as null, and only
        // dataMimeType feeds the data URI.
        super(mainComponent, conversationId, messageId, remoteMessageSequenceId, null, fileTitle, fileName, chatMessage, dataMimeType, 0);
        this.timestamp = timestamp;
        this.eventId = eventId;
    }

    /**
     * Both arguments are ignored. The existing row is updated rather than a new one added.
     */
    @Override
    public void addMessageAndSend(String messageText, app.data.MessageData chatMessage) {
        ((MainComponent) this.owner).chatStore.updateStateById(this.eventId, MessageState.QUEUED);
        Observable update = ((MainComponent) this.owner).chatStore.getMessageByEventId(this.eventId);
        update.postQueryCallback = new PreviewOwner(this, 17);
        update.execute();
    }
}
