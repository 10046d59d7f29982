package app.oddtext;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of an included odds text: the included layout is a single TextView, so the binding
 * holds just its root.
 */
public final class TextOddBinding {
    private final TextView rootView;

    public TextOddBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public TextView getRoot() {
        return rootView;
    }

    public static TextOddBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TextOddBinding((TextView) rootView);
    }
}
