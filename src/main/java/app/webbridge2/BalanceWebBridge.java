/*
 * Receives JSON strings from a web page through a JavaScript interface and turns them into
 * BalanceWebListener callbacks. The callback is chosen from the numeric "code" together with an
 * action read from "message" or "type".
 */
package app.webbridge2;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.Logger2;

public final class BalanceWebBridge {
    public final BalanceWebListener listener;

    public BalanceWebBridge(BalanceWebListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void receiveJavascriptObject(String response) {

        Logger2.log("askldjaslkdss=" + response);

        // The literal "undefined" is dropped without any callback.
        if (!response.equals("undefined")) {
            try {
                JSONObject messageJson = new JSONObject(response);

                // Defaults let missing keys fall through: {"message":"balance_check"} has no code,
                // so code stays -1 and onBalanceCheck fires.
                int code = -1;
                String action = "";

                if (messageJson.has("code")) {
                    code = messageJson.getInt("code");
                }

                if (messageJson.has("message")) {
                    action = messageJson.getString("message");
                }

                // "type" takes precedence over "message" when both are present
                if (messageJson.has("type")) {
                    action = messageJson.getString("type");
                }

                // Code 200 with any other action fires nothing.
                if (code == 200) {
                    if (action.equals("success")) {
                        listener.onSuccess();
                    } else if (action.equals("betButtonTrigger")) {
                        listener.onBetButtonTrigger();
                    }
                } else {
                    // 401 fires onUnauthorized whatever the action is.
                    if (code == 401) {
                        listener.onUnauthorized();
                    } else {
                        if (action.equals("balance_check")) {
                            listener.onBalanceCheck();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onError("Error parsing", response);
            }
        }
    }
}
