/*
 * Base for commands that move one message's data. It keeps the client, the conversation id, the
 * remote sequence id, the message id and an encryption flag, plus a result listener that is
 * supplied after construction.
 */
package app.chat.commands;

import app.conversation.FetchListener;
import app.core.MainComponent;
import app.infra.Task;

public abstract class AbstractTransferCommand implements Task {

    public final MainComponent client;
    public final String conversationId;
    public final String messageId;
    public final String remoteId;
    /**
     * Stays null until setResult is called.
     */
    public FetchListener result;
    public boolean encrypted;

    public AbstractTransferCommand(MainComponent cs, String conversationId, String remoteMessageSequenceId, String messageId, boolean isEncryptedMessage) {
        this.result = null;
        this.client = cs;
        this.conversationId = conversationId;
        this.remoteId = remoteMessageSequenceId;
        this.messageId = messageId;
        this.encrypted = isEncryptedMessage;
    }

    /**
     * QueryMessagesCommand overrides this so that it also registers for a per-message completion
     * event.
     */
    public void setResult(FetchListener result) {
        this.result = result;
    }
}
