package accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewCompat;

/**
 * Accessibility helpers of the chat screens: heading marks and content refresh.
 */
public final class AccessibilityUtils {

    private AccessibilityUtils() {
    }

    /** Marks view as a heading, so screen readers can jump to it. */
    public static void setAsHeading(View view) {
        ViewCompat.setAccessibilityHeading(view, true);
    }

    /** Tells accessibility services that view's content description changed. */
    public static void refreshAccessibility(View view) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(AccessibilityEvent.CONTENT_CHANGE_TYPE_CONTENT_DESCRIPTION);
        view.sendAccessibilityEventUnchecked(event);
    }
}
