/*
 * Forwards log callbacks from structured-content rendering to Logger2 under a fixed tag, choosing
 * the logger method from a numeric level. AgentStructuredContentViewHolder registers the single
 * shared INSTANCE.
 */
package chat.consumer.view;

import app.callbacks.Logger2;

public final class StructuredContentLogger implements LogListener {

    private static final String LOG_TAG = "AmsAgentStructuredContentViewHolder";

    public static final StructuredContentLogger INSTANCE = new StructuredContentLogger();

    @Override
    public final void onLog(int level, String message) {
        logMessage(level, message);
    }

    // The level is a 1-based ordinal: error, warn, info, debug, verbose.
    public final void logMessage(int type, String message) {
        // Level 4, and any unlisted value such as 0 or 7, falls to debug. Error entries carry the
        // code 349.
        switch (type) {
            case 1:
                Logger2.instance.error(LOG_TAG, 349, message);
                break;
            case 2:
                Logger2.instance.warning(LOG_TAG, message);
                break;
            case 3:
                Logger2.instance.info(LOG_TAG, message);
                break;
            case 5:
                Logger2.instance.verbose(LOG_TAG, message);
                break;
            default:
                Logger2.instance.debug(LOG_TAG, message);
                break;
        }
    }
}
