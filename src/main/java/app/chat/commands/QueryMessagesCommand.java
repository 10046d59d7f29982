/*
 * Command that asks the client's query service for a conversation's messages, starting at a given
 * sequence. Setting a result listener also registers for a completion event tied to the message
 * id.
 */
package app.chat.commands;

import app.appointment.AppointmentHelper;
import app.callbacks.Logger2;
import app.conversation.FetchListener;
import app.conversation.SharedState;
import app.core.MainComponent;
import callbacks.JsonCallback;
import app.handlers.PreviewOwner;
import app.infra.ReceiverRegistration;

public final class QueryMessagesCommand extends AbstractTransferCommand {
    public ReceiverRegistration requestHandle;
    /**
     * The sequence number the query starts from. It is logged and passed unchanged to
     * queryMessages.
     */
    public int startSequence;
    /** Hears a failed query (app.motion.DelayedPost kind 18); null when nobody waits. */
    public loading.LoadListener listener;

    public QueryMessagesCommand(MainComponent client, String conversationId, String remoteMessageSequenceId, String messageId, int startSequence, boolean isEncryptedMessage) {
        super(client, conversationId, remoteMessageSequenceId, messageId, isEncryptedMessage);
        this.startSequence = startSequence;
    }

    @Override
    public void setResult(FetchListener result) {
        this.result = result;
        // The registration is built once and then reused. The event name appends the message id,
        // so messageId abc listens for MESSAGE_EVENT_COMPLETEDabc.
        if(this.requestHandle == null) {
            JsonCallback eventCallback = new JsonCallback(23, null);
            AppointmentHelper sharedHelper = SharedState.helper;
            AppointmentHelper sharedHelperAgain = SharedState.helper;
            eventCallback.setEventName("MESSAGE_EVENT_COMPLETED" + this.messageId);
            this.requestHandle = new ReceiverRegistration(eventCallback, new PreviewOwner(this, 16));
        }
        // Runs on every call, including repeated calls that reuse the same handle.
        this.requestHandle.register();
    }

    @Override  // app.infra.Task
    public void execute() {
        Logger2 logger = Logger2.instance;
        logger.info("QueryMessagesUMSCommand", "Sending query messages from sequence " + this.startSequence);
        // Delegates using the fields set at construction, and the client passes itself as the
        // first argument.
        this.client.queries.queryMessages(this.client, this.conversationId, this.remoteId, this.messageId, this.startSequence, this.encrypted);
    }
}
