/*
 * Resizes the host's web view to full screen width and a height given in dp. Both null checks let
 * it run safely after the binding or view is gone.
 */
package app.jackpot2;

import android.webkit.WebView;
import android.widget.LinearLayout;

import app.binding2.ContentPagerBinding;

public final class WebViewResizer implements Runnable {
	public final JackpotFragment host;
	public final float height;

	public WebViewResizer(JackpotFragment host, float height) {
		this.host = host;
		this.height = height;
	}

	@Override
	public final void run() {
		// Full screen width, height given in dp
		ContentPagerBinding binding = host.binding;
		if (binding != null) {
			WebView webView = (WebView) binding.webView;
			if (webView != null) {
				// The height is converted from dp to px; for example, 200dp at density 2.0 becomes
				// 400 px, with any fraction cut off.
				webView.setLayoutParams(new LinearLayout.LayoutParams(host.getResources().getDisplayMetrics().widthPixels,
						(int) (height * host.getResources().getDisplayMetrics().density)));
			}
		}
	}
}
