/*
 * Receives JSON strings from a web page and maps "code" and "message" to PlainWebListener
 * callbacks. Codes other than 200 and 401, and 200 with an unknown message, fire nothing.
 */
package app.webbridge2;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.Logger2;

public final class PlainWebBridge {
    public final PlainWebListener listener;

    public PlainWebBridge(PlainWebListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void receiveJavascriptObject(String response) {

        Logger2.log("askldjaslkd=" + response);

        // The literal "undefined" is ignored.
        if (!response.equals("undefined")) {
            try {
                JSONObject msgObj = new JSONObject(response);
                // A missing "code" leaves -1, so such messages fire no callback.
                int code = -1;
                if (msgObj.has("code")) {
                    code = msgObj.getInt("code");
                }

                String action = "";
                if (msgObj.has("message")) {
                    action = msgObj.getString("message");
                }

                if (code == 200) {
                    if (action.equals("success")) {
                        listener.onSuccess();
                    } else if (action.equals("betButtonTrigger")) {
                        listener.onBetButtonTrigger();
                    }
                } else {
                    if (code == 401) {
                        listener.onUnauthorized();
                    }
                }
            } catch (JSONException e) {
                // Also reached when "code" is not numeric or "message" is not a string.
                e.printStackTrace();
                listener.onError("Error parsing", response);
            }
        }
    }
}
