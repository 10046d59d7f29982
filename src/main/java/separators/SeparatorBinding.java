package separators;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding of a separator row: the included layout is the separator itself, so it has no child
 * views. kind tells which screen's separator it is.
 */
public final class SeparatorBinding {
    public final LinearLayout root;
    public final int kind;

    public SeparatorBinding(LinearLayout root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    public LinearLayout getLayout() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
