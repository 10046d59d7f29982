/*
 * Resends a text message that is already stored under the given event id, and sends it without
 * adding it again.
 */
package app.chat.commands;

import app.core.MainComponent;
import app.messages.ChatMessage;

public class ResendMessageCommand extends SendMessageCommand2 {
    public ResendMessageCommand(MainComponent mainComponent, String oldMessage, String incomingMessage, String messageId, ChatMessage chatMessage) {
        super(mainComponent, incomingMessage, messageId, new app.data.MessageData(chatMessage));
        // The oldMessage argument becomes the event id of the stored message.
        this.eventId = oldMessage;
    }

    /**
     * Ignores both arguments and goes straight to sendMessageIfDialogIsOpen.
     */
    @Override
    public void addMessageAndSend(String messageText, app.data.MessageData chatMessage) {
        this.sendMessageIfDialogIsOpen();
    }
}
