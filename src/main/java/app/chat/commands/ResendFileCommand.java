/*
 * Resends a form-based message that is already stored under a known event id, and skips the step
 * that adds a new message.
 */
package app.chat.commands;

import app.core.MainComponent;
import app.messages.ChatMessage;
import app.messages.SubmissionForm;

public final class ResendFileCommand extends SendFormCommand {
    public ResendFileCommand(SubmissionForm submissionForm, String eventId, ChatMessage chatMessage, MainComponent mainComponent) {
        super(submissionForm, new app.data.MessageData(chatMessage), mainComponent);
        this.eventId = eventId;
    }

    /**
     * Both arguments are ignored and no message is added. The call goes straight to
     * sendMessageIfDialogIsOpen.
     */
    @Override
    public void addMessageAndSend(String messageText, app.data.MessageData chatMessage) {
        this.sendMessageIfDialogIsOpen();
    }
}
