/*
 * Image send for a message already stored under an event id. addMessageAndSend marks that row
 * queued, reads it back and passes the result to a follow-up callback instead of inserting a new
 * message.
 */
package app.chat.commands;

import app.core.MainComponent;
import app.messages.ChatMessage;
import app.database.Observable;
import app.handlers.PreviewOwner;
import app.messages.MessageState;

public final class SendMessageCommand extends SendImageCommand {
    public long timestamp;

    public SendMessageCommand(MainComponent mainComponent, String conversationId, String messageId, String remoteMessageSequenceId, String mimeType, String fileTitle, String fileName, String eventId, ChatMessage chatMessage, long timestamp) {
        super(mainComponent, conversationId, messageId, remoteMessageSequenceId, mimeType, fileTitle, fileName, new app.data.MessageData(chatMessage));
        this.timestamp = timestamp;
        // eventId identifies the existing row that addMessageAndSend updates and then fetches.
        this.eventId = eventId;
    }

    /**
     * Both arguments are ignored and no new message is inserted. The state change is issued before
     * the lookup of the same event id.
     */
    @Override
    public void addMessageAndSend(String messageText, app.data.MessageData chatMessage) {
        ((MainComponent) this.owner).chatStore.updateStateById(this.eventId, MessageState.QUEUED);
        Observable update = ((MainComponent) this.owner).chatStore.getMessageByEventId(this.eventId);
        update.postQueryCallback = new PreviewOwner(this, 18);
        update.execute();
    }
}
