package app.jackpot2;

import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding2.ContentPagerBinding;
import views.ViewUtils;

/**
 * One listener class serves two scroll sources: mode 0 tracks the outer scroll view, and any other
 * mode gates pull-to-refresh on the web view.
 */
public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
	public final int mode;
	public final JackpotFragment host;

	public ScrollChangedListener(JackpotFragment host, int mode) {
		this.mode = mode;
		this.host = host;
	}

	@Override
	public final void onScrollChanged() {
		switch (mode) {
			case 0: {
				// Remembers whether the page is scrolled less than 120dp from the top
				int scrollY = ((NestedScrollView) host.binding.scrollView).getScrollY();
				// A negative scrollY, as in overscroll, counts as not near the top.
				host.autoScroll = scrollY >= 0 && scrollY < ViewUtils.dpToPx(host.requireContext(), 120.0F);
				break;
			}
			default: {
				// Pull-to-refresh only while the web view is at its top
				ContentPagerBinding binding = host.binding;
				((SwipeRefreshLayout) binding.swipeRefresh).setEnabled(((WebView) binding.webView).getScrollY() == 0);
				break;
			}
		}
	}
}
