/*
 * Implements each MessagesListener callback by writing one line to Logger2 under the "AmsMessages"
 * tag and nothing else, so calls into it change no state and return nothing to the caller. Every
 * method goes through log, which picks the channel from level on each call.
 */
package app.listeners;

import java.util.ArrayList;

import app.callbacks.Logger2;
import app.messages.MessageItem;
import app.messages.MessagesListener;
import app.messages.User;

/**
 * The messages listener ChatStore uses while no screen listens: each change is only logged, under
 * the log level (as android.util.Log numbers it) given at construction.
 */
public final class DefaultMessagesListener implements MessagesListener {
    public final int level;

    public DefaultMessagesListener(int level) {
        this.level = level;
    }

    private void log(String what) {
        // Levels up to 3 (android.util.Log has VERBOSE 2 and DEBUG 3) log at debug. Anything
        // higher, such as 4 for INFO or 6 for ERROR, logs at info.
        if (level <= 3) {
            Logger2.instance.debug("AmsMessages", "No messages listener: " + what);
        } else {
            Logger2.instance.info("AmsMessages", "No messages listener: " + what);
        }
    }

    @Override
    public void onMessagesChanged(ArrayList<MessageItem> items) {
        log("messages changed");
    }

    @Override
    public void onMessageAdded(MessageItem item) {
        log("message added");
    }

    @Override
    public void onMessageUpdated(MessageItem item) {
        log("message updated");
    }

    @Override
    public void onMessageUpdated(String dialogId, MessageItem item) {
        // Only this overload, setIdle and showError put their argument into the text; the other
        // callbacks log a fixed phrase.
        log("message updated in dialog " + dialogId);
    }

    @Override
    public void onUserUpdated(User user) {
        log("user updated");
    }

    @Override
    public void onTimeRange(long from, long to) {
        // The from and to bounds are not logged, so this line shows only that a range arrived.
        log("time range");
    }

    @Override
    public void onQueryMessagesResult(long from, long to) {
        log("query result");
    }

    @Override
    public void onUpdateMessages(long from, long to) {
        log("messages updated");
    }

    @Override
    public void setIdle(boolean idle) {
        log("idle " + idle);
    }

    @Override
    public void showError(int messageRes) {
        log("error " + messageRes);
    }
}
