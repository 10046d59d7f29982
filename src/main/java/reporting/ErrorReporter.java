package reporting;

import android.content.Context;
import android.util.Log;

/**
 * Reports a failure seen by a screen (for example a web widget message that could not be parsed)
 * to the log, under the reporting app's package.
 */
public final class ErrorReporter {

    public static void report(Context context, String message) {
        Log.e(context != null ? context.getPackageName() : "ErrorReporter", message);
    }
}
