package app.linkpreview;

import android.os.Message;

/**
 * Receives messages delivered by the dispatch thread's handler.
 */
public interface MessageHandler {

    /**
     * Handles a message.
     *
     * @param message Message to be handled
     */
    void handleMessage(Message message);
}
