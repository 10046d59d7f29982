// Stand-in for the push SDK's inbox content event (the SDK is not served): the inbox payload as fetched.
package ie.nordavex.extremepush.api.model;

public class InboxMessage {
    public final String mInbox;

    public InboxMessage(String inbox) {
        this.mInbox = inbox;
    }
}
