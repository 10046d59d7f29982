package logging;

import app.callbacks.Logger2;

/**
 * The appointment scheduler's log: each line goes to the messaging SDK's log under the tag given
 * (errors at warning level, as they carry no error code).
 */
public final class AppointmentLogger {
    private AppointmentLogger() {
    }

    public static void log(String tag, String message) {
        Logger2.instance.debug(tag, message);
    }

    public static void debug(String tag, String message) {
        Logger2.instance.debug(tag, message);
    }

    public static void info(String tag, String message) {
        Logger2.instance.info(tag, message);
    }

    public static void warning(String tag, String message) {
        Logger2.instance.warning(tag, message);
    }

    public static void error(String tag, String message) {
        Logger2.instance.warning(tag, message);
    }
}
