package app.history;

import app.callbacks.Logger2;
import app.chat.commands.AbstractTransferCommand;
import app.conversation.FetchListener;
import app.core.MainComponent;
import app.infra.ReceiverRegistration;
import callbacks.JsonCallback;

/**
 * Reads the whole history of a dialog (its events from sequence 0), for a conversation shown from
 * history; the result hears when the events arrived (the "MESSAGE_EVENT_COMPLETED" broadcast of
 * the dialog).
 */
public final class PreviewLoader extends AbstractTransferCommand {
    public ReceiverRegistration requestHandle;

    public PreviewLoader(MainComponent client, String brandId, String conversationId, String dialogId, boolean encrypted) {
        super(client, brandId, conversationId, dialogId, encrypted);
    }

    @Override
    public void setResult(FetchListener result) {
        this.result = result;
        if (this.requestHandle == null) {
            JsonCallback eventCallback = new JsonCallback(23, null);
            eventCallback.setEventName("MESSAGE_EVENT_COMPLETED" + this.messageId);
            this.requestHandle = new ReceiverRegistration(eventCallback, (context, intent) -> {
                requestHandle.unregister();
                if (this.result != null) {
                    this.result.onLoadComplete();
                }
            });
        }
        this.requestHandle.register();
    }

    @Override
    public void execute() {
        Logger2.instance.info("PreviewLoader", "Loading the history of dialog " + this.messageId);
        this.client.queries.queryMessages(this.client, this.conversationId, this.remoteId, this.messageId, 0, this.encrypted);
    }
}
