/*
 * Builds a link action from its JSON object.
 */
package actions;

import org.json.JSONException;
import org.json.JSONObject;

/** Opens uri ("link" action). */
public final class LinkAction extends ActionItem {
    public String uri;

    public LinkAction(JSONObject json) throws JSONException {
        super(json);
        // A missing "uri" gives an empty string, not null.
        this.uri = json.optString("uri");
    }
}
