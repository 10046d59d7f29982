/*
 * Logs through a single shared set of static state. Each per-level method first adds a LogEntry to
 * the static buffer, whatever the level. It then writes to Android's Log under a fixed tag, but
 * only when the entry's level is not later in LogLevel's order than the static threshold. The
 * two-argument forms and the flow and error-code variants check their arguments, build a tag or
 * message, and hand off to the three- or four-argument methods. maskValue turns values into
 * display text and hides them while enabled is true.
 */
package app.callbacks;

import android.util.Log;

import app.conversation.FlowCodes;

import java.util.Objects;

import checks.Preconditions2;

import app.infra.SdkInfra;

public final class Logger2 {
    /**
     * Threshold for logcat output. With the default INFO (ordinal 3), DEBUG (4) and VERBOSE (5)
     * give compareTo > 0 and go only to the buffer. With NONE (0), every level compares greater,
     * so nothing reaches logcat.
     */
    public static LogLevel level = LogLevel.INFO;

    /**
     * All state is static, so this instance and any other share the same threshold, buffer and
     * flag.
     */
    public static final Logger2 instance = new Logger2();

    /**
     * Every entry from every level method lands here, whatever the threshold.
     */
    public static final TaskCallbacks buffer = new TaskCallbacks();

    static {
        // Runs at class initialisation, so the start marker is always the first entry in the
        // buffer.
        buffer.enqueue(new LogEntry(LogLevel.INFO,
                                    "EvdeDex",
                                    "== Start of EvdeDex Logs ==",
                                    null));
    }

    /**
     * In this class only maskValue reads this flag; it does not affect whether anything is logged.
     */
    public static boolean enabled = true;

    public final void verbose(String tag, String message) {
        Preconditions2.checkNotNull(tag, "tag");
        Preconditions2.checkNotNull(message, "message");
        // The two-argument forms pass a null exception, which picks the logcat call without a
        // throwable.
        verbose(tag, message, null);
    }

    public final void debug(String tag, String message) {
        Preconditions2.checkNotNull(tag, "tag");
        Preconditions2.checkNotNull(message, "message");
        debug(tag, message, null);
    }

    public final void info(String tag, String message) {
        Preconditions2.checkNotNull(tag, "tag");
        Preconditions2.checkNotNull(message, "message");
        info(tag, message, null);
    }

    public final void warning(String tag, String message) {
        Preconditions2.checkNotNull(tag, "tag");
        Preconditions2.checkNotNull(message, "message");
        warning(tag, message, null);
    }

    public final void error(String tag,
                            int errCode,
                            String message) {
        Preconditions2.checkNotNull(tag, "tag");
        // The error code is validated before delegating, and the four-argument error checks it
        // again.
        FlowCodes.checkDefined(errCode, "errCode");
        Preconditions2.checkNotNull(message, "message");

        error(tag, errCode, message, null);
    }

    public final void verbose(String tag,
                              String message,
                              Throwable exception) {
        Preconditions2.checkNotNull(tag, "tag");
        Preconditions2.checkNotNull(message, "message");

        {
            LogLevel entryLevel = LogLevel.VERBOSE;
            buffer.enqueue(new LogEntry(entryLevel, tag, message, exception));

            // The entry goes to logcat only when its ordinal is at or below the threshold's
            // ordinal.
            if (entryLevel.compareTo(level) <= 0) {
                // The tag is wrapped as "[[tag]]" followed by two spaces, because every logcat
                // line uses the same fixed tag.
                String msg = "[[" + tag + "]]  " + message;
                Preconditions2.checkNotNull(msg, "message");
                if (exception != null) {
                    // The early return stops a second logcat line, without the throwable, from
                    // being written.
                    Log.v("EvdeDex", msg, exception);
                    return;
                }
                Log.v("EvdeDex", msg);
            }
        }
    }

    /** An error entry without an error code (upload and socket failures). */
    public final void error(String tag,
                            String message,
                            Throwable exception) {
        Preconditions2.checkNotNull(tag, "tag");
        Preconditions2.checkNotNull(message, "message");

        LogLevel entryLevel = LogLevel.ERROR;
        buffer.enqueue(new LogEntry(entryLevel, tag, message, exception));
        // This variant writes no error-name prefix and does not check for SdkInfra afterwards,
        // unlike the error-code form.
        if (entryLevel.compareTo(level) <= 0) {
            String msg = "[[" + tag + "]]  " + message;
            if (exception != null) {
                Log.e("EvdeDex", msg, exception);
            } else {
                Log.e("EvdeDex", msg);
            }
        }
    }

    public final void info(String tag,
                           int flowTag,
                           String message) {
        // tag itself is not checked; StringBuilder turns a null tag into the text "null", so the
        // combined tag is never null.
        FlowCodes.checkDefined(flowTag, "flowTag");
        Preconditions2.checkNotNull(message, "message");

        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(tag);
            stringBuilder.append("::");
            stringBuilder.append(FlowCodes.flowName(flowTag));

            info(stringBuilder.toString(), message, null);
        }
    }

    public final void info(String tag,
                           int flowTag,
                           String message,
                           Throwable exception) {
        FlowCodes.checkDefined(flowTag, "flowTag");
        // This overload requires a throwable; a null message is caught by the three-argument info
        // it calls.
        Preconditions2.checkNotNull(exception, "exception");

        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(tag);
            stringBuilder.append("::");
            stringBuilder.append(FlowCodes.flowName(flowTag));

            info(stringBuilder.toString(), message, exception);
        }
    }

    public final void errorFlow(String tag,
                                int flowTag,
                                int errCode,
                                String message,
                                Throwable throwable) {
        FlowCodes.checkDefined(flowTag, "flowTag");
        FlowCodes.checkDefined(errCode, "errCode");
        // A throwable is required here, although the four-argument error it calls also accepts
        // null.
        Preconditions2.checkNotNull(throwable, "exception");

        error(tag + "::" + FlowCodes.flowName(flowTag), errCode, message, throwable);
    }

    public final void error(String tag,
                            int errCode,
                            String message,
                            Throwable throwable) {
        Preconditions2.checkNotNull(tag, "tag");
        FlowCodes.checkDefined(errCode, "errCode");
        Preconditions2.checkNotNull(message, "message");

        {
            {
                LogLevel entryLevel = LogLevel.ERROR;
                // The buffered message carries the "[errorName] " prefix but not the "[[tag]]"
                // wrapper; the logcat text below has both.
                buffer.enqueue(new LogEntry(entryLevel, tag, "[" + FlowCodes.errorName(errCode) + "] " + message, throwable));

                if (entryLevel.compareTo(level) <= 0) {
                    String msg = "[[" + tag + "]]  [" + FlowCodes.errorName(errCode) + "] " + message;
                    Preconditions2.checkNotNull(msg, "message");
                    if (throwable != null) {
                        Log.e("EvdeDex", msg, throwable);
                    } else {
                        Log.e("EvdeDex", msg);
                    }
                }
            }

            SdkInfra sdkInfra = SdkInfra.instance;
            if (sdkInfra.isReady()) {
                Objects.requireNonNull(sdkInfra.getLogger());
            }
        }
    }

    public final void queryMessagesError(int errCode, String message) {
        // The flow code is fixed at 1 and checked the same way a caller's code would be; the tag
        // becomes "QueryMessagesINCACommand::" followed by that flow's name.
        FlowCodes.checkDefined(1, "flowTag");
        FlowCodes.checkDefined(errCode, "errCode");
        error("QueryMessagesINCACommand::" + FlowCodes.flowName(1), errCode, message, null);
    }

    public final void debug(String tag,
                            String message,
                            Throwable exception) {
        Preconditions2.checkNotNull(tag, "tag");
        Preconditions2.checkNotNull(message, "message");

        {
            LogLevel entryLevel = LogLevel.DEBUG;
            buffer.enqueue(new LogEntry(entryLevel, tag, message, exception));

            // DEBUG is ordinal 4, so this passes only when the threshold is DEBUG or VERBOSE.
            if (entryLevel.compareTo(level) <= 0) {
                String msg = "[[" + tag + "]]  " + message;
                Preconditions2.checkNotNull(msg, "message");

                if (exception != null) {
                    Log.d("EvdeDex", msg, exception);
                    return;
                }

                Log.d("EvdeDex", msg);
            }
        }
    }

    public final void info(String tag,
                           String message,
                           Throwable exception) {
        Preconditions2.checkNotNull(tag, "tag");
        Preconditions2.checkNotNull(message, "message");

        {
            LogLevel entryLevel = LogLevel.INFO;
            buffer.enqueue(new LogEntry(entryLevel, tag, message, exception));

            // INFO passes under the default threshold and under any later level.
            if (entryLevel.compareTo(level) <= 0) {
                String msg = "[[" + tag + "]]  " + message;
                Preconditions2.checkNotNull(msg, "message");

                if (exception != null) {
                    Log.i("EvdeDex", msg, exception);
                    return;
                }

                Log.i("EvdeDex", msg);
            }
        }
    }

    public final void warning(String tag,
                              String message,
                              Throwable exception) {
        Preconditions2.checkNotNull(tag, "tag");
        Preconditions2.checkNotNull(message, "message");

        {
            LogLevel entryLevel = LogLevel.WARNING;
            buffer.enqueue(new LogEntry(entryLevel, tag, message, exception));

            // WARNING passes under every threshold except NONE and ERROR.
            if (entryLevel.compareTo(level) <= 0) {
                String msg = "[[" + tag + "]]  " + message;
                Preconditions2.checkNotNull(msg, "message");

                if (exception != null) {
                    Log.w("EvdeDex", msg, exception);
                    return;
                }

                Log.w("EvdeDex", msg);
            }
        }
    }

    public final void debugFlow(String tag,
                                int flowTag,
                                String message) {
        Preconditions2.checkNotNull(tag, "tag");
        FlowCodes.checkDefined(flowTag, "flowTag");
        Preconditions2.checkNotNull(message, "message");

        // Builds the tag as "tag::flowName", the same shape that the flow variants of info and
        // errorFlow use.
        debug(tag + "::" + FlowCodes.flowName(flowTag), message, null);
    }

    /**
     * While enabled, null stays null, a value whose toString is empty returns "", and any other
     * value, such as 1234, returns "********". While disabled, the value's toString is returned as
     * it is, or null for null.
     */
    public final String maskValue(Object value) {
        if (enabled) {
            Object value2;
            if (value != null) {
                value2 = value.toString();
            } else {
                value2 = null;
            }

            if (value2 != null) {
                return Preconditions2.areEqual(value2, "") ? "" : "********";
            }

            return null;
        }

        if (value != null) {
            return value.toString();
        }

        return null;
    }
}
