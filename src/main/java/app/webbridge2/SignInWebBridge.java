/*
 * Receives JSON strings from a web page and maps them to SignInWebListener callbacks from "code",
 * "message" and "type". A "type" of REQUEST_SIGN_IN is checked first and does not stop the code
 * checks that follow.
 */
package app.webbridge2;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.Logger2;

public final class SignInWebBridge {
    public final SignInWebListener listener;

    public SignInWebBridge(SignInWebListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void receiveJavascriptObject(String response) {

        Logger2.log("askldjaslkd=" + response);

        if (!response.equals("undefined")) {
            try {
                JSONObject msgObj = new JSONObject(response);
                int code = -1;
                if (msgObj.has("code")) {
                    code = msgObj.getInt("code");
                }

                String action = "";
                if (msgObj.has("message")) {
                    action = msgObj.getString("message");
                }

                // This check runs independently of the code, so
                // {"type":"REQUEST_SIGN_IN","code":401} calls onUnauthorized twice. get returns an
                // Object, so a non-string type never matches.
                if(msgObj.has("type")){
                    if(msgObj.get("type").equals("REQUEST_SIGN_IN")){
                        listener.onUnauthorized();
                    }
                }
                // With "type" and no code, code stays -1 and only the type check can fire.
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
                e.printStackTrace();
                // Parse errors go to onError2.
                listener.onError2("Error parsing", response);
            }
        }
    }
}
