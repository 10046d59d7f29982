/*
 * Joins message parts, optionally appending one last string or int to a builder the caller owns,
 * and writes the result as one debug line under the given tag.
 */
package app.text;

import app.callbacks.Logger2;

/** Builds log lines of the messaging code and writes them at debug level. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static StringBuilder concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        // A call with no parts gives an empty builder.
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static void logWithValue(String message, String value, Logger2 logger, String tag) {
        logger.debug(tag, message + value);
    }

    public static void logWithInt(StringBuilder message, int value, Logger2 logger, String tag) {
        // Appending changes the caller's builder, so reusing it afterwards keeps the value at its
        // end.
        logger.debug(tag, message.append(value).toString());
    }

    public static void appendAndLog(StringBuilder message, String value, Logger2 logger, String tag) {
        logger.debug(tag, message.append(value).toString());
    }

    public static void appendTextAndLog(StringBuilder message, String value, Logger2 logger, String tag) {
        logger.debug(tag, message.append(value).toString());
    }
}
