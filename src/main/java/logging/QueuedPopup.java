/*
 * Pairs a message waiting to be shown with the InAppManager whose activity will show it.
 */
package logging;

import ie.nordavex.extremepush.api.model.Message;

public final class QueuedPopup {
    public Message message;
    public final InAppManager owner;

    public QueuedPopup(InAppManager owner, Message message) {
        this.owner = owner;
        this.message = message;
    }
}
