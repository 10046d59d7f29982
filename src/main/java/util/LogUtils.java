package util;

import app.callbacks.LogLevel;
import app.callbacks.Logger2;

/** Builds a log line in parts and logs it at a chosen level. */
public final class LogUtils {
    private LogUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Logs the text followed by the value at debug level. */
    public static void debugValue(String text, int value, Logger2 logger, String tag) {
        logger.debug(tag, text + value);
    }

    public static void appendAndLog(StringBuilder sb, String value, LogLevel level, String tag) {
        String message = sb.append(value).toString();
        switch (level) {
            case ERROR:
            case WARNING:
                Logger2.instance.warning(tag, message);
                break;
            case INFO:
                Logger2.instance.info(tag, message);
                break;
            case VERBOSE:
                Logger2.instance.verbose(tag, message);
                break;
            default:
                Logger2.instance.debug(tag, message);
                break;
        }
    }
}
