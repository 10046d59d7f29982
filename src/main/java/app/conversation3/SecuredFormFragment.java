package app.conversation3;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.dimens.ViewIds;

/**
 * Shows a secure (PCI) form of the conversation in a WebView, loaded from the "url" argument; the
 * conversation screen finds it by the tag "SecuredFormFragment".
 */
public class SecuredFormFragment extends androidx.fragment.app.t_2 {
    public static final int DEFAULT_FLAG = 0;

    /** Told when the activity's original orientation is back (androidx.activity.TargetTask kind 14). */
    public interface FormController {
        void onOrientationRestored();
    }

    /** The activity's requested orientation before the form held it; -1 until one is saved. */
    public int oldOrientation = -1;
    public FormController formController;
    public String url;
    public String invitationId;
    public WebView webView;

    @Override
    public void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        if (m != null) {
            url = m.getString("url");
            invitationId = m.getString("invitation_id");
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
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void Q7() {
        webView = null;
        super.Q7();
    }
}
