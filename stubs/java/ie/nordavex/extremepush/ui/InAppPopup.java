// Stand-in for the push SDK's in-app popup state (the SDK is not served): the one popup shown at a time.
package ie.nordavex.extremepush.ui;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import ie.nordavex.extremepush.api.model.Message;

import java.lang.ref.WeakReference;

public class InAppPopup extends j_2 {
    public static Message message;
    public static boolean isShowing;
    public static boolean pending;
    public static WeakReference<Activity> activityRef;
    public static WeakReference<View> contentViewRef;
    public static WebView webView;
    public static int savedUiVisibility;
    static PopupWindow current;

    public InAppPopup(PopupWindow window) {
        super(window);
        current = window;
    }

    /** Closes the popup on screen, if any; its dismiss listener restores the screen. */
    public static void dismiss() {
        PopupWindow window = current;
        current = null;
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
        isShowing = false;
    }
}
