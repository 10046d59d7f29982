package app.conversation3;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.callbacks.Logger2;
import app.dimens.ViewIds;

/**
 * Shows the co-browse session of a dialog in a WebView, loaded from the "url" argument; the
 * conversation screen adds it over the chat (tag "CobrowseFragment") and hides it when the dialog
 * closes.
 */
public class CobrowseFragment extends androidx.fragment.app.t_2 {
    public String url;
    public String dialogId;
    public WebView webView;

    @Override
    public void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        if (m != null) {
            url = m.getString("url");
            dialogId = m.getString("dialogId");
        }
    }

    @Override
    public View O7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.setId(ViewIds.lpmessaging_ui_webview);
        return webView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void a8(View view, Bundle savedInstanceState) {
        super.a8(view, savedInstanceState);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void Q7() {
        webView = null;
        super.Q7();
    }

    /** Takes the co-browse view off the conversation screen (pops it from the back stack). */
    public final void hide() {
        Logger2.instance.debug("CobrowseFragment", "hide: dialogId = " + dialogId);
        s7().popBackStack();
    }
}
