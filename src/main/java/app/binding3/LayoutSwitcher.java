/*
 * Wraps one LinearLayout together with an integer selector, storing both exactly as passed.
 */
package app.binding3;

import android.widget.LinearLayout;

public final class LayoutSwitcher {
    public final LinearLayout layout;

    /**
     * Every branch returns the same field, so the result does not depend on selector.
     */
    public final LinearLayout getLayout() {
        switch (this.selector) {
            case 0:
                return layout;
            default:
                return layout;
        }
    }
    public final int selector;

    public LayoutSwitcher(LinearLayout layout, int selector) {
        this.selector = selector;

        this.layout = layout;
    }
}
