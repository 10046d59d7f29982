/*
 * Rich-text text element with an optional style object, bound by the view builder as a link
 * element.
 */
package app.richtext;

import org.json.JSONException;
import org.json.JSONObject;

import app.clickaction.TooltipAction;
import app.views.BaseViewBuilder;

public final class TextBlock extends TooltipAction {
    public BeaconServiceController style;
    public String text;

    public TextBlock(JSONObject json) throws JSONException {
        super(json);
        this.text = json.getString("text");
        // Without a style key the constructor receives null and the default style applies: not
        // bold or italic, no colours, and size small.
        this.style = new BeaconServiceController(json.optJSONObject("style"));
    }

    @Override
    public String toString() {
        return TextBlock.class.getSimpleName() + " - " + this.text + "\n" + "";
    }

    @Override
    public void perform(BaseViewBuilder builder) {
        builder.bindLinkElement(this);
    }
}
