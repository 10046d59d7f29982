/*
 * Socket callback for a consumer-user request made by a ListenerTask: on success it registers a
 * receiver for the consumer-id broadcast action, and on error it reports a GET_USER failure to the
 * owner's listener.
 */
package app.conversation;

import callbacks.JsonCallback;
import app.core.QueryErrorType;
import app.handlers.PreviewOwner;
import app.infra.ReceiverRegistration;
import app.socket.SocketCallback;
import app.socket.responses.ConsumerResponse;

public final class GetConsumerUserTask implements SocketCallback {
    public final ListenerTask owner;
    public ReceiverRegistration consumerSubscription;

    public GetConsumerUserTask(ListenerTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object response) {
        ConsumerResponse consumerResponse = (ConsumerResponse) response;
        JsonCallback jsonCallback = new JsonCallback(23, null);
        jsonCallback.setAction("BROADCAST_CONSUMER_ID_ACTION");

        PreviewOwner function = new PreviewOwner(this, 20);

        // The registration is kept in consumerSubscription and replaces any earlier one if
        // onSuccess runs again.
        this.consumerSubscription = new ReceiverRegistration(jsonCallback, function);
    }

    @Override
    public final void onError() {
        Exception exception = new Exception("GetConsumerUserTask");
        this.owner.listener.onError(QueryErrorType.GET_USER, exception);
    }
}
