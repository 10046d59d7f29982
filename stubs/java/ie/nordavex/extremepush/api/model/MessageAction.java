// Stand-in for the push SDK's notification button model (the SDK is not served).
package ie.nordavex.extremepush.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class MessageAction implements Parcelable {
    public String id;
    public String title;
    public String url;
    public String deeplink;
    public String dismiss;
    /** The intent a button launches (action, data, type, extras), as JSON. */
    public JSONObject intent;
    public String mode;

    public MessageAction() {
    }

    public MessageAction(JSONObject json) {
        id = json.optString("id", null);
        title = json.optString("title", null);
        url = json.optString("url", "null");
        deeplink = json.optString("deeplink", null);
        dismiss = json.optString("dismiss", "0");
        intent = json.optJSONObject("intent");
        mode = json.optString("mode", "background");
    }

    protected MessageAction(Parcel in) {
        id = in.readString();
        title = in.readString();
        url = in.readString();
        deeplink = in.readString();
        dismiss = in.readString();
        String intentJson = in.readString();
        try {
            intent = intentJson == null ? null : new JSONObject(intentJson);
        } catch (org.json.JSONException e) {
            intent = null;
        }
        mode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(deeplink);
        dest.writeString(dismiss);
        dest.writeString(intent == null ? null : intent.toString());
        dest.writeString(mode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id).put("title", title).put("url", url).put("deeplink", deeplink)
                    .put("dismiss", dismiss).put("intent", intent == null ? JSONObject.NULL : intent).put("mode", mode);
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }

    public static final Creator<MessageAction> CREATOR = new Creator<MessageAction>() {
        @Override
        public MessageAction createFromParcel(Parcel in) {
            return new MessageAction(in);
        }

        @Override
        public MessageAction[] newArray(int size) {
            return new MessageAction[size];
        }
    };
}
