package app.messages;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.Logger2;
import app.core.MainComponent;
import app.helpers.DrawableLoader;
import app.linkpreview.FormatVersion;
import app.prefs.AppPreferences;
import app.server.ServerMessage;

/**
 * The quick replies of the agent's latest message (the buttons shown above the input field),
 * kept per brand in the SDK preferences as encrypted JSON with the keys quick_replies_key,
 * timestamp_key, originator_id_key, sequence_key and show_key (the form LPWelcomeMessage writes).
 */
public class QuickRepliesManager {
    public static final String PREF_KEY = "KEY_QUICK_REPLIES";

    public final String json;
    public final long timestamp;
    public final String originatorId;
    public final int sequence;
    public boolean show;

    public QuickRepliesManager(String json, long timestamp, String originatorId, int sequence, boolean show) {
        this.json = json;
        this.timestamp = timestamp;
        this.originatorId = originatorId;
        this.sequence = sequence;
        this.show = show;
    }

    /** The quick replies carried by an agent's event, or null when it has none. */
    public static QuickRepliesManager fromEvent(String dialogId, ServerMessage event) {
        if (event == null || TextUtils.isEmpty(event.quickReplies)) {
            return null;
        }
        return new QuickRepliesManager(event.quickReplies, event.timestamp, event.senderId, event.sequence, true);
    }

    /** The quick replies stored for the brand, or null. */
    public static QuickRepliesManager load(String brandId) {
        String stored = AppPreferences.getInstance().getString(PREF_KEY, brandId, null);
        if (TextUtils.isEmpty(stored)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(DrawableLoader.decrypt(FormatVersion.VERSION_1, stored));
            JSONObject replies = object.optJSONObject("quick_replies_key");
            return new QuickRepliesManager(replies != null ? replies.toString() : null, object.optLong("timestamp_key"),
                    object.optString("originator_id_key"), object.optInt("sequence_key"), object.optBoolean("show_key"));
        } catch (JSONException e) {
            Logger2.instance.error("QuickRepliesManager", 70, "Failed to read stored quick replies", e);
            return null;
        }
    }

    public static void clearForConversation(String brandId, String conversationId) {
        AppPreferences.getInstance().remove(PREF_KEY, brandId);
    }

    public boolean isVisible() {
        return show && json != null;
    }

    /** Stores these quick replies for the current brand. */
    public void save() {
        String brandId = MainComponent.getInstance().brandId;
        try {
            JSONObject object = new JSONObject();
            object.put("quick_replies_key", json != null ? new JSONObject(json) : JSONObject.NULL);
            object.put("timestamp_key", timestamp);
            object.put("originator_id_key", originatorId);
            object.put("sequence_key", sequence);
            object.put("show_key", show);
            AppPreferences.getInstance().putString(PREF_KEY, brandId,
                    DrawableLoader.encrypt(FormatVersion.VERSION_1, object.toString()));
        } catch (JSONException e) {
            Logger2.instance.error("QuickRepliesManager", 71, "Failed to store quick replies", e);
        }
    }

    @Override
    public String toString() {
        return "QuickReplies{sequence=" + sequence + ", timestamp=" + timestamp + ", show=" + show + "}";
    }
}
