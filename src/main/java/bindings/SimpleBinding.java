package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds the views of SimpleBinding so that callers look each one up only once.
 */
public final class SimpleBinding {
    public final View root;
    /** Which of the layouts sharing this class the fields come from. */
    public final int kind;
    public final Object button;
    public final Object description;

    public SimpleBinding(FrameLayout a0, Button a1, FrameLayout a2, TextView a3, int kind) {
        this.root = a0;
        this.kind = kind;
        this.button = a1;
        this.description = a3;
    }

    public View getRoot() {
        return root;
    }
}
