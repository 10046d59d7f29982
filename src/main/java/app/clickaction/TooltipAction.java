/*
 * Adds a tooltip to the base action, read with optString so a missing key yields an empty string
 * instead of an error.
 */
package app.clickaction;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TooltipAction extends ActionBase {

    public String tooltip;

    public TooltipAction(JSONObject json) throws JSONException {

        super(json);

        this.tooltip = json.optString("tooltip");
    }
}
