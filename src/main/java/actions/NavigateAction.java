/*
 * Builds a navigate action from its JSON, keeping both coordinates as text.
 */
package actions;

import org.json.JSONException;
import org.json.JSONObject;

/** Opens a map at latitude/longitude ("navigate" action). */
public final class NavigateAction extends ActionItem {
    public String latitude;
    public String longitude;

    public NavigateAction(JSONObject json) throws JSONException {
        // Throws JSONException when "type" is missing.
        super(json);
        this.latitude = json.optString("lat");
        // The longitude is read from key "lo"; a missing key gives an empty string.
        this.longitude = json.optString("lo");
    }
}
