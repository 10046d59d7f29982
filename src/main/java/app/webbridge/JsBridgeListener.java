/*
 * Receives bridge actions with their JSON, or a parse error and the raw payload.
 */
package app.webbridge;

import org.json.JSONObject;

public interface JsBridgeListener {
    void onAction(String action, JSONObject json);

    void showError(String error, String details);
}
