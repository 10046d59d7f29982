package app.contentlog;

import app.callbacks.Logger2;

/** The structured-content log: each entry goes to the chat SDK's logger. */
public final class ContentLogger {
    public static final ContentLogger instance = new ContentLogger();

    private ContentLogger() {
    }

    public static void debug(String tag, String message) {
        Logger2.instance.debug(tag, message);
    }

    public static void warn(String tag, String message) {
        Logger2.instance.warning(tag, message);
    }

    public static void warning(String tag, String message) {
        warn(tag, message);
    }

    /** Error code 0: the structured-content errors carry none of the SDK's codes. */
    public static void error(String tag, String message) {
        Logger2.instance.error(tag, 0, message);
    }
}
