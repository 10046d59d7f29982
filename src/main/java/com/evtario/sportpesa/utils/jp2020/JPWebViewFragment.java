/*
 * Hosts a WebView for the URL passed under URL_KEY and links it both ways with the page. Inbound,
 * a JPJavascriptListener is registered as the JavaScript object "AndroidListener", and page loads
 * inject a window "message" listener that forwards to it. Outbound, highlightEvents dispatches a
 * "message" CustomEvent into the page. setListener and initWebView each register the bridge, so
 * the callback can be set before or after the view is created.
 */
package com.evtario.sportpesa.utils.jp2020;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.config.SportPesaConfig;

public class JPWebViewFragment extends Fragment {

    private JPJavascriptListener listener;

    public static final String URL_KEY = "web_url_key";
    /**
     * Name under which the page sees the bridge; the script injected in onPageFinished calls
     * AndroidListener literally, so both must change together.
     */
    public static final String JAVASCRIPT_LISTENER = "AndroidListener";
    public static final String KEY_MATCH_ID = "sr:match:";

    public static final String RESET_SELECTED_EVENTS = "reset";
    public static final String ADD_TO_JALVEDOR = "selectOddMJ";
    public static final String ADD_WITH_QUICK_PICK = "quickPickMJ";
    public static final String REMOVE_ODD_MJ = "removeOddMJ";
    public static final String TIMEZONE_MJ = "setTimezoneMJ";
    public static final String JACKPOT_VALUES = "loadStoredValuesMJ";
    public static final String UPDATE_JACKPOT = "updateJackpot";

    private WebView webView;

    public static JPWebViewFragment newInstance() {
        return new JPWebViewFragment();
    }

    public void setListener(JPJavascriptResponseListener listener) {
        // A null callback is ignored and keeps any earlier bridge; a non-null one builds a new
        // wrapper, which is registered at once only if the view already exists.
        if (listener != null) {
            this.listener = new JPJavascriptListener(listener);
            if (webView != null)
                webView.addJavascriptInterface(this.listener, JAVASCRIPT_LISTENER);
        }
    }

    public JPJavascriptListener getListener() {
        return listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        webView = v.findViewById(R.id.webview);
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {

        // The arguments bundle must be set before the view is created; without URL_KEY the empty
        // string is loaded.
        Bundle bun = getArguments();

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                SportPesaConfig.isDevBuild()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webView.loadUrl(bun.getString(URL_KEY, ""));

        if (listener != null)
            webView.addJavascriptInterface(listener, JAVASCRIPT_LISTENER);

        webView.requestFocus();

        webView.setWebViewClient(new WebViewClient() {

            // Holds the last finished URL; onPageStarted resets it to a blank that no real URL
            // equals, so the first finish after each start injects the listener, while repeated
            // finishes for the same URL do not.
            String lastUrl = " ";

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                lastUrl = " ";
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                if (!lastUrl.equals(url)) {
                    // The event listener is injected once per page load.
                    webView.loadUrl("javascript:" +
                            "window.addEventListener(\"message\", function(message) {" +
                            "AndroidListener.receiveJavascriptObject(message);}, false)");
                }

                lastUrl = url;
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Dispatches a "message" CustomEvent on window.parent with "action" and "payload" under
     * "detail", the shape JPJavascriptListener reads. matches is pasted into a JSON array, so it
     * must already be comma-separated JSON values; command and jpId go inside quotes unescaped, so
     * they must not contain quotes or backslashes. Call only after onViewCreated, which sets
     * webView.
     */
    public void highlightEvents(String command, String matches, String jpId) {

        final String js = "javascript:window.parent" +
                ".dispatchEvent(new CustomEvent('message', " +
                "{\"detail\": {\"action\": \"" + command + "\", \"payload\": {" +
                "        \"selectedEvents\": {" +
                "            \"jackpotId\": \"" + jpId + "\"," +
                "            \"events\": [" + matches + "" +
                "            ]" +
                "        }" +
                "}}}));";

        webView.evaluateJavascript(js, null);
    }

}
