/*
 * Keeps pull-to-refresh in step with web page scrolling for one of two fragment types, chosen by
 * mode. On each scroll change it reads the owner's binding, checks the WebView's vertical offset,
 * and enables or disables the SwipeRefreshLayout.
 */
package app.webview2;

import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.WebViewHolder;

import app.ui.dialog.BaseDialogFragment;

import app.ui.luckynumbers.LuckyNumbersWebFragment;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final BaseDialogFragment owner;
    /**
     * 0 selects the WebViewFragment branch. Any other value treats owner as a
     * LuckyNumbersWebFragment, so owner must match the mode or the cast throws ClassCastException.
     */
    public final int mode;

    public ScrollListener(BaseDialogFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    // Pull-to-refresh is only enabled while the web page is scrolled to the top
    @Override
    public final void onScrollChanged() {
        boolean enabled;
        switch(mode) {
            case 0:
                WebViewFragment frag = (WebViewFragment) owner;
                WebViewHolder holder = frag.binding;
                SwipeRefreshLayout layout = (SwipeRefreshLayout) holder.second;
                // getScrollY() is 0 only at the top; scrolled 120 pixels down it reads 120, which
                // disables refreshing.
                enabled = ((WebView) holder.third).getScrollY() == 0;
                layout.setEnabled(enabled);
            break;
            default:
                LuckyNumbersWebFragment frag0 = (LuckyNumbersWebFragment) owner;
                WebViewHolder holder0 = frag0.binding;
                SwipeRefreshLayout layout0 = (SwipeRefreshLayout) holder0.second;
                enabled = ((WebView) holder0.third).getScrollY() == 0;
                layout0.setEnabled(enabled);
            break;
        }
    }
}
