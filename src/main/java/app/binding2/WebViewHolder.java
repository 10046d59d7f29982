/*
 * Groups a FrameLayout, a WebView and an int position into one object whose fields are fixed at
 * construction.
 */
package app.binding2;

import android.webkit.WebView;
import android.widget.FrameLayout;

public final class WebViewHolder {
    public final FrameLayout parent;
    public final int position;
    public final WebView webView;

    public WebViewHolder(FrameLayout parent, WebView webView, int position) {
        this.parent = parent;
        this.position = position;
        this.webView = webView;
    }
}
