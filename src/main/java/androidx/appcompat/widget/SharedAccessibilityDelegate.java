package androidx.appcompat.widget;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Merged accessibility delegate; kind picks whose. Kind 3: a chat message item, read out as one
 * unit by the content description that its holder set on it.
 */
public final class SharedAccessibilityDelegate extends View.AccessibilityDelegate {
    public final Object owner;
    public final int kind;

    public SharedAccessibilityDelegate(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (kind == 3) {
            info.setText(null);
            info.setContentDescription(host.getContentDescription());
        }
    }
}
