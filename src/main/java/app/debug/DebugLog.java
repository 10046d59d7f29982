package app.debug;

import logging.Logger2;

/**
 * Debug logging through the push SDK's logger (logging.Logger2), which keeps the log off unless
 * it is enabled.
 */
public final class DebugLog {

    private DebugLog() {
    }

    /** Logs prefix and text together under the tag, e.g. a response after "Caught response: ". */
    public static void log(String prefix, String text, String tag) {
        Logger2.debug(tag, prefix + text);
    }

    public static void debug(String tag, String message) {
        Logger2.debug(tag, message);
    }

    public static void log(String message) {
        Logger2.debug("DebugLog", message);
    }
}
