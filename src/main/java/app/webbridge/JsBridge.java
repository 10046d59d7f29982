package app.webbridge;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.Logger2;

/**
 * Exposed to page JavaScript. Its methods run on the WebView's bridge thread, not on the UI
 * thread.
 */
public final class JsBridge {
    public final JsBridgeListener bridge;

    public JsBridge(JsBridgeListener bridge) {
        this.bridge = bridge;
    }

    @JavascriptInterface
    public void receiveJavascriptObject(String payload) {
        // The raw payload is logged before it is checked.
        Logger2.log("asdjkasjd: " + payload);

        // The literal string "undefined" is ignored; anything else is parsed as JSON
        if (!payload.equals("undefined")) {
            try {

                // Parse the JSON and read its action
                final JSONObject json = new JSONObject(payload);
                // A missing "action" key or a value that is not a string throws JSONException.
                final Object action = json.get("action");
                if (!(action instanceof String)) {
                    throw new JSONException("action is not a string");
                }
                final String methodToCall = (String) action;

                // Hand the action and the whole object to the listener
                bridge.onAction(methodToCall, json);
            } catch (JSONException e) {

                e.printStackTrace();
                // The listener gets the unparsed payload as the details.
                bridge.showError("Error parsing", payload);
            }
        }
    }
}
