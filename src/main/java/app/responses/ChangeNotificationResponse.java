/*
 * Parses a change notification frame into a DynamicHolder that holds the subscription id and one
 * ChangeEvent for each entry of body.changes, in the array's order.
 */
package app.responses;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.Logger2;
import app.changes.ChangeEvent;
import app.config2.DynamicHolder;
import app.conversation4.ConversationInfo;

/**
 * A "cqm.ExConversationChangeNotification" frame: payload.primary is the subscription id,
 * payload.secondary the changes (ChangeEvent: operation "UPSERT" or "DELETE", info the
 * conversation). A change whose conversation cannot be read keeps a null info.
 */
public final class ChangeNotificationResponse {
    public final DynamicHolder payload;

    public ChangeNotificationResponse(JSONObject frame) throws JSONException {
        // getJSONObject throws if the frame has no body object, so the constructor fails instead
        // of building an empty result.
        JSONObject body = frame.getJSONObject("body");
        JSONArray changes = body.optJSONArray("changes");
        // A missing changes array gives a zero-length array, never null.
        ChangeEvent[] events = new ChangeEvent[changes == null ? 0 : changes.length()];
        for (int i = 0; i < events.length; i++) {
            JSONObject change = changes.getJSONObject(i);
            ChangeEvent event = new ChangeEvent();
            // optString gives an empty string when the type field is missing.
            event.operation = change.optString("type");
            JSONObject result = change.optJSONObject("result");
            if (result != null) {
                try {
                    event.info = new ConversationInfo(result);
                } catch (RuntimeException | JSONException | app.error.AppException e) {
                    // Caught here so that one unreadable conversation does not drop the other
                    // changes in the frame.
                    Logger2.instance.warning("ExConversationChangeNotificationResponseHandler", "Bad conversation in change: " + e);
                }
            }
            events[i] = event;
        }
        // Without a subscriptionId field, the holder gets an empty string.
        this.payload = new DynamicHolder(body.optString("subscriptionId"), events, 0);
    }
}
