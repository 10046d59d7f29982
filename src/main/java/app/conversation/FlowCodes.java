/*
 * Static helpers for the messaging code's integer codes, log lines and preferences. checkDefined
 * and checkNotNullParameter throw a NullPointerException when a code is 0. The name helpers put a
 * fixed prefix before the code. The log helpers build one string, either by appending to a
 * caller's builder or by joining a prefix and a value, and write it at debug level under the given
 * tag. putPrefBoolean writes a single boolean into a named preferences file.
 */
package app.conversation;

import android.content.Context;

import app.callbacks.Logger2;

/**
 * Helpers of the messaging code: checks and names of its numbered codes (flows, errors, states,
 * sources, query types, form states), joined log lines, and single-boolean preference writes.
 * A numbered code starts at 1; 0 stands for a missing value.
 */
public final class FlowCodes {

    /**
     * A private constructor means the class is used only through its static methods.
     */
    private FlowCodes() {
    }

    // Checks

    public static void checkDefined(int code, String name) {
        // Only 0 is rejected; negative or otherwise unknown codes pass.
        if (code == 0) {
            // For example, checkDefined(0, "flow") throws with a message ending in "is null:
            // flow".
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullParameter(int code, String name) {
        // Same check as checkDefined, under another name.
        checkDefined(code, name);
    }

    // Names of numbered codes, as written in log lines

    public static String flowName(int code) {
        // There is no range check, so flowName(3) gives "FLOW_3" and flowName(0) gives "FLOW_0".
        return "FLOW_" + code;
    }

    public static String errorName(int code) {
        return "ERR_" + code;
    }

    public static String stateName(int code) {
        return "STATE_" + code;
    }

    public static String sourceName(int code) {
        return "SOURCE_" + code;
    }

    /**
     * Prefixes a form status code, for example 2 gives "FORM_STATUS_2".
     */
    public static String describe(int code) {
        return "FORM_STATUS_" + code;
    }

    // Type 1 queries the unread messages of an open conversation, type 2 loads a preview.
    public static String queryTypeName(int type) {
        switch (type) {
            case 1:
                return "UNREAD_MESSAGES";
            case 2:
                return "PREVIEW";
            default:
                // Unlisted types keep their number, for example 5 gives "QUERY_TYPE_5".
                return "QUERY_TYPE_" + type;
        }
    }

    // Joins

    public static String concat(String str, String str2, String str3, String str4) {
        // This is string concatenation, so a null argument appears as the text "null".
        return str + str2 + str3 + str4;
    }

    public static StringBuilder builderOf(String str, String str2, String str3, String str4, String str5) {
        // The builder is returned so a caller can append more before passing it to one of the log
        // helpers below.
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static String buildUrl(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    // Log lines at debug level under the tag

    public static void appendAndLog(StringBuilder sb, Object value, Logger2 logger, String tag) {
        // The value is appended to the caller's builder itself, so reusing that builder after this
        // call repeats the text already logged.
        logger.debug(tag, sb.append(value).toString());
    }

    public static void appendIntAndLog(StringBuilder sb, int value, Logger2 logger, String tag) {
        // The int overload appends the digits without boxing the value.
        logger.debug(tag, sb.append(value).toString());
    }

    public static void appendNumberAndLog(StringBuilder sb, long value, Logger2 logger, String tag) {
        logger.debug(tag, sb.append(value).toString());
    }

    public static void logAppended(StringBuilder sb, Object value, Logger2 logger, String tag) {
        logger.debug(tag, sb.append(value).toString());
    }

    public static void logFlow(StringBuilder sb, Object value, Logger2 logger, String tag) {
        logger.debug(tag, sb.append(value).toString());
    }

    public static void logPending(StringBuilder sb, Object value, Logger2 logger, String tag) {
        logger.debug(tag, sb.append(value).toString());
    }

    public static void concatAndLog(String str, Object value, Logger2 logger, String tag) {
        // Joins with string concatenation; a null value logs as "null".
        logger.debug(tag, str + value);
    }

    public static void log(String str, Object value, Logger2 logger, String tag) {
        logger.debug(tag, str + value);
    }

    public static void logBrandLookup(String str, Object value, Logger2 logger, String tag) {
        logger.debug(tag, str + value);
    }

    public static void logJoined(String str, Object value, Logger2 logger, String tag) {
        logger.debug(tag, str + value);
    }

    public static void logResponse(String str, Object value, Logger2 logger, String tag) {
        logger.debug(tag, str + value);
    }

    public static void logSequenceValue(String str, Object value, Logger2 logger, String tag) {
        logger.debug(tag, str + value);
    }

    public static void logWithNumber(String str, Object value, Logger2 logger, String tag) {
        logger.debug(tag, str + value);
    }

    public static void logWithValue(String str, Object value, Logger2 logger, String tag) {
        logger.debug(tag, str + value);
    }

    // Preferences

    public static void putPrefBoolean(Context context, String name, int mode, String key, boolean value) {
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background, without reporting whether the write succeeded.
        context.getSharedPreferences(name, mode).edit().putBoolean(key, value).apply();
    }
}
