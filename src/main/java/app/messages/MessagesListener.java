package app.messages;

import java.util.ArrayList;

/** Receives the changes of the messages table that the conversation screen shows. */
public interface MessagesListener {
    void onMessagesChanged(ArrayList<MessageItem> items);

    void onMessageAdded(MessageItem item);

    void onMessageUpdated(MessageItem item);

    void onMessageUpdated(String dialogId, MessageItem item);

    void onUserUpdated(User user);

    void onTimeRange(long from, long to);

    void onQueryMessagesResult(long from, long to);

    void onUpdateMessages(long from, long to);

    /** No update is on its way (the screen may stop showing that it is loading). */
    void setIdle(boolean idle);

    /** Shows the text of the given string resource as an error (a message that failed to send). */
    void showError(int messageRes);
}
