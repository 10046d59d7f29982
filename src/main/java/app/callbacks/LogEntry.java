/*
 * Holds one log record: level, tag, message, an optional throwable, and the wall-clock time it was
 * made. toString renders a single line of the form "time [code] [tag] message", with the stack
 * trace appended on the following lines when there is a throwable. Equality and hashing cover the
 * four content fields but not the timestamp.
 */
package app.callbacks;

import android.text.format.DateFormat;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Locale;

import checks.Preconditions2;

public final class LogEntry {
    public final LogLevel level;
    public final String tag;
    public final String message;
    public final Throwable exception;
    /**
     * Milliseconds since the epoch, taken once when the entry is built.
     */
    public final long timestamp;

    public LogEntry(LogLevel level,
                    String tag,
                    String message,
                    Throwable exception) {
        // Only tag and message are checked; level and exception are stored as given, and exception
        // may be null.
        Preconditions2.checkNotNull(tag, "tag");
        Preconditions2.checkNotNull(message, "message");

        this.level = level;
        this.tag = tag;
        this.message = message;
        this.exception = exception;
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        final String exceptionText;
        {
            if (exception != null) {
                StringWriter traceWriter = new StringWriter();

                // The leading newline puts the stack trace on the lines after the message text.
                traceWriter.write("\n");
                exception.printStackTrace(new PrintWriter(traceWriter));
                exceptionText = traceWriter.toString();
            } else {
                exceptionText = "";
            }
        }

        String format = "yyyy-MM-dd kk:mm:ss.SSS";
        CharSequence formattedTime;
        try {
            // Android's formatter is tried first; off-device the catch below formats the same
            // pattern with a US-locale SimpleDateFormat.
            formattedTime = DateFormat.format(format, timestamp);
        } catch (NoClassDefFoundError e) {
            // Android's DateFormat is not available; fall back to SimpleDateFormat.
            formattedTime = new SimpleDateFormat(format, Locale.US).format(Long.valueOf(timestamp));
        }

        // For an INFO entry tagged "Net" this gives something like "<time> [I] [Net] hello",
        // followed by any trace text.
        return formattedTime + " [" + level.code + "] [" + tag + "] " + message + exceptionText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LogEntry)) return false;

        // timestamp is not compared, so two entries with the same content made at different
        // moments are equal.
        return (Preconditions2.areEqual(level, ((LogEntry) other).level) &&
                Preconditions2.areEqual(tag, ((LogEntry) other).tag) &&
                Preconditions2.areEqual(message, ((LogEntry) other).message) &&
                Preconditions2.areEqual(exception, ((LogEntry) other).exception));
    }

    @Override
    public int hashCode() {
        // Null-safe hash built with multiplier 31 over the same four fields that equals compares.
        return (((((((level != null) ? level.hashCode() : 0) * 31) + ((tag != null) ? tag.hashCode() : 0)) * 31) + ((message != null) ? message.hashCode() : 0)) * 31) + ((exception != null) ? exception.hashCode() : 0);
    }
}
