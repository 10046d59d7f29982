/*
 * Hosts a WebView that loads the URL given in the fragment arguments, with JavaScript and DOM
 * storage turned on. An optional JavascriptBridge is exposed to page scripts as AndroidListener.
 * After a page finishes loading, an injected listener forwards window messages from one allowed
 * origin to that bridge.
 */
package com.evrazo;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtario.sportpesa.tz.R;

import web.JavascriptBridge;

public class WebViewFragment extends Fragment {

    private Context context;
    private String url = "";
    public WebView webView;
    /**
     * Must be assigned before onViewCreated runs; if it is set later, it is never registered with
     * the WebView.
     */
    public JavascriptBridge bridge;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_webview, parent, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        this.webView = (WebView) view.findViewById(R.id.webview);
        Bundle args = getArguments();
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        this.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        // Loads the URL stored under web_url_key, or an empty string if that key is absent; the
        // arguments bundle itself must be set, since it is used without a null check.
        this.webView.loadUrl(args.getString("web_url_key", ""));
        if (bridge != null) {
            this.webView.addJavascriptInterface(bridge, "AndroidListener");
        }
        this.webView.requestFocus();
        this.webView.setWebViewClient(new WebViewClient() {
            public String lastUrl = " ";

            @Override
            public void onPageStarted(WebView webview, String url, Bitmap favicon) {
                // Clearing lastUrl on each new navigation makes the next onPageFinished inject the
                // listener again, even for the same URL.
                lastUrl = " ";
                super.onPageStarted(webview, url, favicon);
            }

            @Override
            public final void onPageFinished(WebView webview,String url) {
                // Install the message listener once per page load
                if (!lastUrl.equals(url)) {
                    String js = "javascript:window.addEventListener(\"message\", function(message) {if (message.origin.includes(\"betstream.betgenius.com\")) { AndroidListener.receiveJavascriptObject(message.data);} else {return;}}, false);";
                    webView.loadUrl(js);
                }
                // If onPageFinished fires again for this URL without a new onPageStarted, the
                // match skips a second injection that would add a duplicate listener.
                lastUrl = url;
                super.onPageFinished(webview, url);
            }
        });
    }

}
