// Stand-in for the push SDK's bus event posted when an in-app message was shown (the SDK is not served).
package ie.nordavex.extremepush.api.model.events;

import ie.nordavex.extremepush.api.model.Message;

public class InAppActionDeliveredEvent {
    private final Message data;

    public InAppActionDeliveredEvent(Message message) {
        this.data = message;
    }

    public Message getData() {
        return data;
    }
}
