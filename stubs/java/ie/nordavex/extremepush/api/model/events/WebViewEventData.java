// Stand-in for the push SDK's payload of a web-view button click (the SDK is not served).
package ie.nordavex.extremepush.api.model.events;

import ie.nordavex.extremepush.api.model.Message;

public class WebViewEventData {
    public final Message pm;
    public final String button;
    public final int open;
    /** True when the click came from the inbox (its message is then held, not shown). */
    public final boolean inboxMessage;
    public final String payload;

    public WebViewEventData(Message pm, String button, int open, boolean inboxMessage, String payload) {
        this.pm = pm;
        this.button = button;
        this.open = open;
        this.inboxMessage = inboxMessage;
        this.payload = payload;
    }
}
