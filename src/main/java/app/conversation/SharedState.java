package app.conversation;

import java.util.concurrent.ConcurrentHashMap;

import app.appointment.AppointmentHelper;
import app.appointment.AppointmentHelperHolder;
import app.chat.commands.QueryMessagesCommand;
import app.core.MainComponent;

/**
 * What the messaging subscriptions remember per dialog: whether a query for its messages waits
 * for the next events (notified: the completion broadcast "MESSAGE_EVENT_COMPLETED"+dialogId is
 * sent when they arrive) and whether events of it were seen already.
 */
public final class SharedState {
    public static AppointmentHelper helper = AppointmentHelperHolder.DEFAULT;

    public final ConcurrentHashMap notified = new ConcurrentHashMap();
    public final ConcurrentHashMap seen = new ConcurrentHashMap();

    /** Queries the dialog's messages from the sequence given; its events complete the query. */
    public void fetchMessages(MainComponent mainComponent, String brandId, String conversationId, String dialogId,
                              int fromSequence, boolean encrypted) {
        notified.put(dialogId, Boolean.TRUE);
        new QueryMessagesCommand(mainComponent, brandId, conversationId, dialogId, fromSequence, encrypted).execute();
    }
}
