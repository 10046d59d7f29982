package actions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Sends text as the consumer's message ("publishText" action), with the click's metadata. */
public final class PublishTextAction extends ActionItem {
    public String text;
    public JSONArray metadata;

    public PublishTextAction(JSONObject json, JSONArray metadata) throws JSONException {
        super(json);
        this.text = json.optString("text");
        this.metadata = metadata;
    }
}
