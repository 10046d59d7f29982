package app.push3;

/**
 * Listener notified when a message response is processed
 */
public interface SessionListener {

    /**
     * Handle a message response
     */
    void onSessionUpdated();
}
