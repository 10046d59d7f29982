/*
 * Builds a publish request that reports the consumer's chat state in a dialog: it takes the frame
 * its parent builds, with no event id, and adds the state to that frame's event.
 */
package chat.subscription;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.MainComponent;
import app.lifecycle.ActivityState;

/**
 * Publishes the consumer's chat state (typing or not) in the open dialog: a ChatStateEvent.
 */
public final class ChatStateMessage extends SubscriptionMessage {
    public final ActivityState state;

    public ChatStateMessage(MainComponent owner, String brandId, String targetId, String dialogId,
                            String conversationId, ActivityState state) {
        super(owner, null, brandId, targetId, dialogId, conversationId);
        this.state = state;
    }

    @Override
    public String getEventType() {
        return "ChatStateEvent";
    }

    @Override
    public String getBody() {
        try {
            // The parent's frame is parsed back so only chatState is added to body.event; if
            // either object is missing, the JSONException turns the whole body into "{}".
            JSONObject frame = new JSONObject(super.getBody());
            frame.getJSONObject("body").getJSONObject("event").put("chatState", state.name());
            return frame.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
