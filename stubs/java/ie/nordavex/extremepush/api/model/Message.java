// Stand-in for the push SDK's push / in-app message model (the SDK is not served).
package ie.nordavex.extremepush.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Message implements Parcelable {
    /** The "open" value reported when a message is opened. */
    public static final int OPEN = 1;

    public String id;
    public String title;
    public String text;
    public String sound;
    public String icon;
    public String picture;
    public String url;
    public String deeplink;
    public String inapp;
    public String type;
    public HashMap<String, String> data = new HashMap<>();
    public ArrayList<MessageAction> actions = new ArrayList<>();

    public Message() {
    }

    /** Reads the fields of a message as the push server sends it. */
    public Message(JSONObject json) {
        id = json.optString("id", null);
        title = json.optString("title", null);
        text = json.optString("text", json.optString("alert", null));
        sound = json.optString("sound", null);
        icon = json.optString("icon", null);
        picture = json.optString("picture", null);
        url = json.optString("url", null);
        deeplink = json.optString("deeplink", null);
        inapp = json.optString("inapp", null);
        type = json.optString("type", null);
        JSONObject d = json.optJSONObject("data");
        if (d != null) {
            for (Iterator<String> it = d.keys(); it.hasNext(); ) {
                String key = it.next();
                data.put(key, d.optString(key));
            }
        }
        JSONArray a = json.optJSONArray("actions");
        if (a != null) {
            for (int i = 0; i < a.length(); i++) {
                JSONObject action = a.optJSONObject(i);
                if (action != null) {
                    actions.add(new MessageAction(action));
                }
            }
        }
    }

    protected Message(Parcel in) {
        id = in.readString();
        title = in.readString();
        text = in.readString();
        sound = in.readString();
        icon = in.readString();
        picture = in.readString();
        url = in.readString();
        deeplink = in.readString();
        inapp = in.readString();
        type = in.readString();
        int n = in.readInt();
        for (int i = 0; i < n; i++) {
            data.put(in.readString(), in.readString());
        }
        in.readTypedList(actions, MessageAction.CREATOR);
    }

    public void setInapp(String inapp) {
        this.inapp = inapp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(sound);
        dest.writeString(icon);
        dest.writeString(picture);
        dest.writeString(url);
        dest.writeString(deeplink);
        dest.writeString(inapp);
        dest.writeString(type);
        dest.writeInt(data.size());
        for (java.util.Map.Entry<String, String> e : data.entrySet()) {
            dest.writeString(e.getKey());
            dest.writeString(e.getValue());
        }
        dest.writeTypedList(actions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The message as JSON, with the same keys that {@link #Message(JSONObject)} reads. */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id).put("title", title).put("text", text).put("sound", sound)
                    .put("icon", icon).put("picture", picture).put("url", url)
                    .put("deeplink", deeplink).put("inapp", inapp).put("type", type)
                    .put("data", new JSONObject(data));
            JSONArray a = new JSONArray();
            for (MessageAction action : actions) {
                a.put(action.toJsonObject());
            }
            json.put("actions", a);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    @Override
    public String toString() {
        return toJson();
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
