// Stand-in for the push SDK's inbox screen (the SDK is not served): the stored inbox page in a web view, driven by the app's inbox client.
package ie.nordavex.extremepush.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ie.nordavex.extremepush.util.AppBridge;

import org.json.JSONException;
import org.json.JSONObject;

public class InboxActivity extends Activity {
    /** The result handed back when a message is opened from the inbox. */
    public static Intent q = new Intent();

    public WebView b;
    /** Device parameters handed to the inbox page (JSON). */
    public String h;
    /** The chosen message: id, url, deeplink, in-app url, button, open flag and payload. */
    public String i;
    public String j;
    public String k;
    public String l;
    public String m;
    public int n;
    public String o;
    /** Scroll position the inbox page last reported. */
    public String p;

    /** Closes the inbox. */
    public static void a(InboxActivity activity) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q = new Intent();
        SharedPreferences prefs = getSharedPreferences("gcmlib_pref", MODE_PRIVATE);
        JSONObject params = new JSONObject();
        try {
            params.put("appkey", prefs.getString("server_app_key", ""))
                    .put("deviceId", prefs.getString("server_device_id", ""))
                    .put("userId", prefs.getString("SHARED_USER_ID", ""));
        } catch (JSONException ignored) {
        }
        h = params.toString();

        b = new WebView(this);
        b.getSettings().setJavaScriptEnabled(true);
        b.getSettings().setDomStorageEnabled(true);
        b.setVisibility(View.INVISIBLE);
        b.addJavascriptInterface(new Callback(), "InboxJavaCallback");
        Object client = AppBridge.create("web.MultiWebViewClient", new Class<?>[]{InboxActivity.class}, this);
        b.setWebViewClient(client instanceof WebViewClient ? (WebViewClient) client : new WebViewClient());
        setContentView(b);

        String html = prefs.getString("SHARED_INBOX_HTML", "");
        // The inbox page's links resolve against the inbox base URL the server gave, else the push server.
        String baseUrl = prefs.getString("SHARED_INBOX_URL", prefs.getString("server_url", ""));
        b.loadDataWithBaseURL(baseUrl.isEmpty() ? null : baseUrl, html, "text/html", "UTF-8", null);
    }

    /** What the inbox page calls back into. */
    final class Callback {
        @JavascriptInterface
        public void returnPosition(String position) {
            p = position;
        }

        @JavascriptInterface
        public void messageWarn(String text) {
            Log.w("InboxActivity", String.valueOf(text));
        }

        @JavascriptInterface
        public void messageFail(String text) {
            Log.e("InboxActivity", String.valueOf(text));
        }
    }
}
