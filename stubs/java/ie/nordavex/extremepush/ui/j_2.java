// Stand-in for the push SDK's in-app view state (the SDK is not served): whether an in-app message is up and what it shows.
package ie.nordavex.extremepush.ui;

import android.widget.PopupWindow;

import ie.nordavex.extremepush.api.model.Message;

public class j_2 {
    /** The message on screen when the app was paused. */
    public static Message b;
    /** An in-app message was showing when the app was paused. */
    public static boolean j;
    /** The in-app message had been clicked. */
    public static boolean k;

    public final PopupWindow a;

    public j_2(PopupWindow window) {
        this.a = window;
    }

    /** Whether an in-app message is on screen now; keeps its message in {@link #b}. */
    public static boolean g() {
        if (InAppPopup.isShowing) {
            b = InAppPopup.message;
            return true;
        }
        return false;
    }

    /** Forgets the in-app message state. */
    public static void e() {
        j = false;
        k = false;
        b = null;
    }
}
