package app.agent;

import app.callbacks.Logger2;
import app.socket.SocketManager;
import chat.subscription.SubscriptionMessage;

/**
 * Delivers a consumer's file message for an agent request (SendFileCommand with viaAgent): the
 * publish goes out on the brand's socket without the pending-delivery record a plain send keeps.
 */
public final class SendSmooch {
    public final Object agentRequest;
    public final SubscriptionMessage message;

    public SendSmooch(Object agentRequest, SubscriptionMessage message) {
        this.agentRequest = agentRequest;
        this.message = message;
    }

    public void execute() {
        Logger2.instance.debug("SendSmooch", "Delivering message " + message.eventId + " for the agent request");
        SocketManager.getInstance().sendRequest(message);
    }
}
