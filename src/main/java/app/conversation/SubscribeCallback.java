/*
 * Socket callback shared by two requests of a ListenerTask, chosen by type: 0 for the clock
 * request and any other value for subscribing to ex-conversations.
 */
package app.conversation;

import app.core.QueryErrorType;
import app.socket.SocketCallback;
import app.socket.responses.ClockResponse;
import app.socket.responses.SubscribeResponse;

public final class SubscribeCallback implements SocketCallback {

    public final int type;
    public final BackgroundTask owner;

    public SubscribeCallback(BackgroundTask owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object response) {
        // Both branches only cast the response and call onDone, so its content is not read; the
        // owner must be a ListenerTask, since every branch casts it.
        switch (this.type) {
            case 0:
                ClockResponse clockResponse = (ClockResponse) response;
                ((ListenerTask) this.owner).listener.onDone();
                return;
            default:
                SubscribeResponse subscribeResponse = (SubscribeResponse) response;
                ((ListenerTask) this.owner).listener.onDone();
                return;
        }
    }

    @Override
    public final void onError() {
        // Errors map to GET_CLOCK for type 0 and to SUBSCRIBE for any other type.
        switch (this.type) {
            case 0:
                ((ListenerTask) this.owner).listener.onError(QueryErrorType.GET_CLOCK, new Exception("get clock error"));
                return;
            default:
                // subscribe ex-conversations failed
                ((ListenerTask) this.owner).listener.onError(QueryErrorType.SUBSCRIBE, new Exception("SubscribeExConversationsTask"));
                return;
        }
    }
}
