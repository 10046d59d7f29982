/*
 * Shows a terms document in a WebView. newInstance packs the content, tc and pp strings into the
 * arguments, onCreate reads content back, and onViewCreated passes it to loadUrl once onCreateView
 * has built the WebView binding.
 */
package app.host;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.binding2.WebViewHolder;
import app.velderio.fragments.BaseFragment;
import app.res.LayoutIds;
import app.res.ViewIds;
import views.ViewFinder;
import web.MultiWebViewClient;

public class TermsContentFragment extends BaseFragment {
    public WebViewHolder binding;
    public String content;

    /**
     * Arguments survive recreation of the fragment, so content is read back from them in onCreate
     * rather than passed to a constructor.
     */
    public static TermsContentFragment newInstance(String str, String str2, String str3) {
        TermsContentFragment newTermsContentFrag = new TermsContentFragment();
        Bundle arguments = new Bundle();
        arguments.putString("content", str);
        arguments.putString("tc", str2);
        arguments.putString("pp", str3);
        newTermsContentFrag.setArguments(arguments);
        return newTermsContentFrag;
    }

    @Override
    public final void onCreate(Bundle arguments) {
        super.onCreate(arguments);
        // The saved-state parameter is overwritten with the arguments; with no arguments, content
        // stays null.
        arguments = getArguments();
        if (arguments != null) {
            this.content = arguments.getString("content");
            arguments.getString("tc");
            arguments.getString("pp");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent and ignores the supplied inflater and container; a missing
        // webview child throws an exception that names its resource.
        View inflated = getLayoutInflater().inflate(LayoutIds.fragment_tc_content, null, false);
        FrameLayout container2 = (FrameLayout) inflated;
        int webview = ViewIds.webview;
        WebView webView = (WebView) ViewFinder.findView(inflated, webview);
        if (webView != null) {
            this.binding = new WebViewHolder(container2, webView, 0);
            return container2;
        }
        String resourceName = inflated.getResources().getResourceName(webview);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // JavaScript and the client are set before loadUrl, so the first page load already uses
        // them.
        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        this.binding.webView.setWebViewClient(new MultiWebViewClient(this, 1));
        this.binding.webView.loadUrl(this.content);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_tc_content;
    }
}
