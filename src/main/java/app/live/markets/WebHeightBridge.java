/*
 * JavaScript bridge that receives a height string from page script and hands it to a UiUpdateTask
 * run on the fragment activity's UI thread.
 */
package app.live.markets;

import android.webkit.JavascriptInterface;

import app.help.UiUpdateTask;

public final class WebHeightBridge {

    public final LiveMarketsFragment fragment;

    @JavascriptInterface
    public void processHeight(final String height) {
        if (fragment.getActivity() == null) return; // cannot perform ui on null

        fragment.getActivity().runOnUiThread(new UiUpdateTask(this, height, 22));
    }

    public WebHeightBridge(LiveMarketsFragment fragment) {
        this.fragment = fragment;
    }
}
