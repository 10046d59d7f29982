package bindings;

import android.view.View;
import android.webkit.WebView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of TcBinding so that callers look each one up only once.
 */
public final class TcBinding {
    public final View root;
    /** Which of the layouts sharing this class the fields come from. */
    public final int kind;
    public final Toolbar toolbar;
    public final WebView webView;

    public TcBinding(ConstraintLayout a0, Toolbar a1, WebView a2, int kind) {
        this.root = a0;
        this.kind = kind;
        this.toolbar = a1;
        this.webView = a2;
    }

    public View getRoot() {
        return root;
    }
}
