package app.webbridge2;

import org.json.JSONObject;

/**
 * Receives what CommandWebBridge parses: an action with its detail object, or an error.
 */
public interface CommandWebListener {
    void onAction(String action, JSONObject jsonObject);
    void onError(String message, String response);
}
