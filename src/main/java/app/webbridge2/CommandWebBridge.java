package app.webbridge2;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forwards the "action" in the nested "detail" object to the listener.
 */
public final class CommandWebBridge {
    public final CommandWebListener listener;

    public CommandWebBridge(CommandWebListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void receiveJavascriptObject(String response) {
        if (!response.equals("undefined")) {
            try {
                JSONObject messageJson = new JSONObject(response);
                // A missing "detail" throws JSONException and is reported as a parse error. A
                // non-object value also throws JSONException and is reported the same way.
                JSONObject detailJson = messageJson.getJSONObject("detail");
                // The whole detail object is passed on so the listener can read further fields.
                if (detailJson.has("action")) {
                    listener.onAction(detailJson.getString("action"), detailJson);
                } else {
                    listener.onError("No type of command key found.", response);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onError("Error parsing", response);
            }
        }
    }
}
