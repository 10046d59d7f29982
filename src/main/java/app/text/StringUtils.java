/*
 * Thin wrappers over String, StringBuilder, TextView, JSON and SharedPreferences calls, where
 * several methods with different names do the same work. The joins turn a null part into the text
 * "null", as Java concatenation does. Methods taking a StringBuilder append to the caller's
 * builder and change it before reading it.
 */
package app.text;

import android.content.Context;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.Logger2;
import app.casino2.ScreenFactory;

import com.evtario.sportpesa.data.models.live.LiveEvent;

/**
 * Small string and builder helpers shared by the app: builders started from a text, joins of a
 * few parts, status and prefix checks, and single-string preference writes.
 */
public final class StringUtils {

    private StringUtils() {
    }

    // Builders started from a text

    public static StringBuilder builder(String str) {
        // Starts with str's text and room for 16 more characters; the other one-text builders
        // below do the same.
        return new StringBuilder(str);
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder(str);
    }

    public static StringBuilder startBuilder(String str) {
        return new StringBuilder(str);
    }

    public static StringBuilder builderOf(String str) {
        return new StringBuilder(str);
    }

    public static StringBuilder builderWith(String str) {
        return new StringBuilder(str);
    }

    public static StringBuilder builderFrom(String str) {
        return new StringBuilder(str);
    }

    public static StringBuilder newMessage(String str) {
        return new StringBuilder(str);
    }

    public static StringBuilder startMessage(String str) {
        return new StringBuilder(str);
    }

    public static StringBuilder newBuilder(String str, String str2) {
        // Starts empty and appends both parts in order; a null part is appended as "null".
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder builderOf(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder builderOfBoth(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder concatBuilder(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder concatToBuilder(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder concatWith(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder t(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder concatToBuilder(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    public static StringBuilder buildMessage(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    public static StringBuilder startBuilderWithInts(String str, int i, String str2, int i2, String str3) {
        // Ints are appended as decimal text, e.g. ("Page ", 2, " of ", 5, "") gives "Page 2 of 5".
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }

    public static StringBuilder wrap(String str) {
        return new StringBuilder(str);
    }

    // Joins that give the finished text

    public static String concat(String str, String str2) {
        // Returns a new String and leaves the inputs untouched; concat, append, join and
        // joinMessage are interchangeable.
        return str + str2;
    }

    public static String append(String str, String str2) {
        return str + str2;
    }

    public static String join(String str, String str2) {
        return str + str2;
    }

    public static String joinMessage(String str, String str2) {
        return str + str2;
    }

    public static String concat(String str, int i) {
        // e.g. ("Count: ", 3) gives "Count: 3".
        return str + i;
    }

    public static String appendInt(String str, int i) {
        return str + i;
    }

    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String join(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String u(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concat(StringBuilder sb, String str, String str2, String str3) {
        // Changes sb itself, so calling again on the same builder appends the three parts a second
        // time.
        return sb.append(str).append(str2).append(str3).toString();
    }

    public static String join(StringBuilder sb, String str, String str2) {
        return sb.append(str).append(str2).toString();
    }

    public static String appendAll(StringBuilder sb, String str, String str2, String str3) {
        return sb.append(str).append(str2).append(str3).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object obj, String str) {
        // obj goes through String.valueOf, so null appends "null" and other objects their
        // toString.
        return sb.append(obj).append(str).toString();
    }

    public static String appendTo(StringBuilder sb, Object obj, String str) {
        return sb.append(obj).append(str).toString();
    }

    public static String appendBoth(StringBuilder sb, String str, String str2) {
        return sb.append(str).append(str2).toString();
    }

    public static String appendClosing(StringBuilder sb, String str, String str2) {
        return sb.append(str).append(str2).toString();
    }

    public static String appendCurrency(StringBuilder sb, String str, String str2) {
        return sb.append(str).append(str2).toString();
    }

    public static String appendWithSpace(StringBuilder sb, String str, String str2) {
        return sb.append(str).append(str2).toString();
    }

    // Appends the last part and shows the result in a TextView

    public static void appendText(StringBuilder sb, String str, TextView textView) {
        // The TextView gets the finished text and sb keeps the appended part; like any view update
        // it belongs on the main thread.
        textView.setText(sb.append(str).toString());
    }

    public static void appendAndSetText(StringBuilder sb, String str, TextView textView) {
        textView.setText(sb.append(str).toString());
    }

    public static void setAppendedText(StringBuilder sb, String str, TextView textView) {
        textView.setText(sb.append(str).toString());
    }

    public static void setAmountText(StringBuilder sb, String str, TextView textView) {
        textView.setText(sb.append(str).toString());
    }

    public static void setStyledText(StringBuilder sb, String str, TextView textView) {
        textView.setText(sb.append(str).toString());
    }

    // Appends the last part and writes the result to the debug log under the tag

    public static void appendAndLog(StringBuilder sb, Object obj, Logger2 logger, String tag) {
        // The tag and the appended text go to Logger2.debug; sb stays changed afterwards.
        logger.debug(tag, sb.append(obj).toString());
    }

    public static void appendAndDebug(StringBuilder sb, Object obj, Logger2 logger, String tag) {
        logger.debug(tag, sb.append(obj).toString());
    }

    public static void logAppended(StringBuilder sb, Object obj, Logger2 logger, String tag) {
        logger.debug(tag, sb.append(obj).toString());
    }

    public static void logDebug(StringBuilder sb, Object obj, Logger2 logger, String tag) {
        logger.debug(tag, sb.append(obj).toString());
    }

    public static void log(StringBuilder sb, Object obj, Logger2 logger, String tag) {
        logger.debug(tag, sb.append(obj).toString());
    }

    // Checks

    public static boolean contains(String str, String str2) {
        // Plain String.contains: case-sensitive, and an empty str2 is always found.
        return str.contains(str2);
    }

    public static boolean startsWith(String str, String prefix, boolean ignoreCase) {
        // Compares from offset 0 over prefix's length; a prefix longer than str gives false rather
        // than an exception, e.g. ("ab", "abc", false) is false, and an empty prefix always
        // matches.
        return str.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean equals(String str, String str2, boolean ignoreCase) {
        // Two nulls are equal; null against any text is not.
        if (str == null) {
            return str2 == null;
        }
        // When only str2 is null, both equals and equalsIgnoreCase return false.
        return ignoreCase ? str.equalsIgnoreCase(str2) : str.equals(str2);
    }

    public static boolean isBlank(String str) {
        // trim drops leading and trailing whitespace and control characters, so a text of only
        // spaces, tabs or newlines counts as blank.
        return str.trim().isEmpty();
    }

    public static boolean isValid(String str) {
        // Checks for null before trimming: false for null, empty or whitespace-only text.
        return str != null && !str.trim().isEmpty();
    }

    // True for text that parses as a JSON object or array.
    public static boolean isJson(String str) {
        // An object is tried first, then an array; a bare number or quoted string such as "42" is
        // reported as not JSON.
        try {
            new JSONObject(str);
            return true;
        } catch (JSONException e) {
            try {
                new JSONArray(str);
                return true;
            } catch (JSONException e2) {
                return false;
            }
        }
    }

    public static boolean hasStatus(LiveEvent event, String status) {
        // The state is checked for null before its status is read, and status is the receiver of
        // equals, so a null event status gives false.
        return event.getState() != null && status.equals(event.getState().getStatus());
    }

    public static boolean matchesStatus(LiveEvent event, String status) {
        // Same result as hasStatus.
        return hasStatus(event, status);
    }

    // Index helpers

    public static int lastIndex(CharSequence text) {
        // Gives -1 for an empty text.
        return text.length() - 1;
    }

    /**
     * Index of str2 in str from startIndex; with ignoreCase the comparison ignores case. -1 when
     * absent.
     */
    public static int indexOf(String str, String str2, int startIndex, boolean ignoreCase, int flags) {
        // Without ignoreCase this is String.indexOf, which treats a negative startIndex as 0.
        if (!ignoreCase) {
            return str.indexOf(str2, startIndex);
        }
        // Negative starts are clamped to 0 here too, and the loop stops at the last index where
        // str2 still fits; e.g. "Hello World" and "WORLD" from 0 return 6.
        for (int i = Math.max(startIndex, 0); i <= str.length() - str2.length(); i++) {
            if (str.regionMatches(true, i, str2, 0, str2.length())) {
                return i;
            }
        }
        return -1;
    }

    // The text after the first delimiter, or the whole text when the delimiter is absent.
    public static String substringAfter(String str, String delimiter) {
        int index = str.indexOf(delimiter);
        // Adding delimiter.length() skips the delimiter itself, e.g. ("key=value=x", "=") gives
        // "value=x"; an empty delimiter matches at 0 and returns the whole text.
        return index == -1 ? str : str.substring(index + delimiter.length());
    }

    public static int sizeHint(String str, int extra) {
        // e.g. ("abc", 16) gives 19.
        return str.length() + extra;
    }

    // Enum numbers 0 to 2 map to 1 to 3; any other number is unknown (0).
    public static int forNumber(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 0;
        }
    }

    // Casts to a type that is never instantiated: only null passes.
    public static void consume(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void throwUnsupported(Object obj) {
        // Same check as consume: returns for null, throws ClassCastException otherwise.
        consume(obj);
    }

    public static void unsupported(Object obj) {
        consume(obj);
    }

    public static void register(int selector, HashMap map, Class cls) {
        // One ScreenFactory per class, keyed by cls; registering the same class again replaces the
        // earlier factory, as HashMap.put does.
        map.put(cls, new ScreenFactory(selector));
    }

    // Single-string preference writes

    public static void putString(Context context, String name, int mode, String key, String value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the value can be read right away but a failed disk write is not reported to the caller.
        context.getSharedPreferences(name, mode).edit().putString(key, value).apply();
    }

    public static void putPrefString(Context context, String name, int mode, String key, String value) {
        // putPrefString, putPreference, putSharedString and savePreference all forward here
        // unchanged.
        putString(context, name, mode, key, value);
    }

    public static void putPreference(Context context, String name, int mode, String key, String value) {
        putString(context, name, mode, key, value);
    }

    public static void putSharedString(Context context, String name, int mode, String key, String value) {
        putString(context, name, mode, key, value);
    }

    public static void savePreference(Context context, String name, int mode, String key, String value) {
        putString(context, name, mode, key, value);
    }
}
