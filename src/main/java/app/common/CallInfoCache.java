package app.common;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.messages.CallInfo;
import app.prefs.AppPreferences;

/**
 * The cobrowse/call metadata last stored for a dialog (per brand, preference key
 * "cobrowse_metadata" + dialog id, written by ExConversationChangeNotificationResponseHandler).
 */
public final class CallInfoCache {
    public static final CallInfoCache instance = new CallInfoCache();

    public CallInfo find(String brandId, String dialogId) {
        String json = AppPreferences.getInstance().getString("cobrowse_metadata" + dialogId, brandId, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new CallInfo(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }
}
