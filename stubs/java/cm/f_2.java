// Stand-in for the push SDK's log (R8-renamed in the app; the push SDK is not served): writes to the platform log.
package cm;

import android.util.Log;

public final class f_2 {
    private f_2() {
    }

    /** debug */
    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /** error */
    public static void a(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
