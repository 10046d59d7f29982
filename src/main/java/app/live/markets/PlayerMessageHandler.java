/*
 * Handles messages for LiveMarketsFragment: what 1 loads the fragment's resize script into its web
 * view and reports the message handled. Any other value returns false, so the Handler's own
 * handleMessage runs.
 */
package app.live.markets;

import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

public final class PlayerMessageHandler implements Handler.Callback {
	public final LiveMarketsFragment owner;

	public PlayerMessageHandler(LiveMarketsFragment owner) {
		this.owner = owner;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		LiveMarketsFragment owner = this.owner;
		int what = msg.what;
		boolean handled = true;
		if (what == 1) {
			((WebView) owner.views.webView).loadUrl(owner.getResizeScript());
		} else {
			handled = false;
		}
		return handled;
	}
}
