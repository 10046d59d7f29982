package uilisteners;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Mode 0 and the default give a clickable, non-long-clickable view; mode 1 gives the reverse and
 * also clears the node's hint text.
 */
public final class ClickableAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final int mode;

    public ClickableAccessibilityDelegate(int i) {
        this.mode = i;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        switch (this.mode) {
            case 1:
                // The platform node info is filled in first, so the hint cleared afterwards is not
                // overwritten.
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setHintText(null);
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, info);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.mode) {
            case 0:
                // The superclass runs first; the clickable flags are then forced on the view each
                // time the method is called.
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                view.setClickable(true);
                view.setLongClickable(false);
                return;
            case 1:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                view.setClickable(false);
                view.setLongClickable(true);
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                view.setClickable(true);
                view.setLongClickable(false);
                return;
        }
    }
}
