package app.views;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * Holds the views of a toolbar-over-web-page layout (the responsible gaming page) so that callers
 * look each one up only once.
 */
public final class AppComponent {
    public final FrameLayout root;
    public final FrameLayout container;
    public final Toolbar toolbar;
    public final WebView webView;
    /** Which of the layouts sharing this class the fields come from. */
    public final int kind;

    public AppComponent(FrameLayout root, FrameLayout container, Toolbar toolbar, WebView webView, int kind) {
        this.root = root;
        this.container = container;
        this.toolbar = toolbar;
        this.webView = webView;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
