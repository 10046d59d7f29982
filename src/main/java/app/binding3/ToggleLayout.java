/*
 * Pairs a LinearLayout with an integer selector, both stored exactly as passed to the constructor.
 */
package app.binding3;

import android.widget.LinearLayout;

public final class ToggleLayout {
    public final LinearLayout layout;

    /**
     * Cases 0, 1 and the default all return layout, so selector has no effect on the result.
     */
    public final LinearLayout getLayout() {
        switch (this.selector) {
            case 0:
                return layout;
            case 1:
                return layout;
            default:
                return layout;
        }
    }

    public final int selector;


    public ToggleLayout(LinearLayout layout, int selector) {
        this.selector = selector;

        this.layout = layout;
    }
}
