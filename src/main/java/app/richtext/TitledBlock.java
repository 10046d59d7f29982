/*
 * Rich-text element with a title, a CSS class, a style and a flag that records whether its click
 * actions include a link. The view builder binds it as a button element.
 */
package app.richtext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.clickaction.ClickInfo;
import app.views.BaseViewBuilder;

public final class TitledBlock extends ClickInfo {
    public String cssClass;
    public boolean hasLinkAction;
    public BeaconServiceController style;
    public String title;

    public TitledBlock(JSONObject json) throws JSONException {
        super(json);
        // Defaults to text unless a class key is present.
        this.cssClass = "text";
        // The title must be present and must be a string. A missing key throws JSONException, and
        // a non-string value fails the cast.
        this.title = (String) json.get("title");
        String classKey = "class";
        if(json.has(classKey)) {
            this.cssClass = json.getString(classKey);
        }
        this.style = new BeaconServiceController(json.optJSONObject("style"));
        JSONObject click = json.optJSONObject("click");
        if(click != null) {
            JSONArray actions = click.optJSONArray("actions");
            if(actions != null) {
                // Scans the actions in order and stops at the first one of type link. Example:
                // types navigate then link stop at index 1. Each action must have a type, or
                // JSONException is thrown.
                for(int i = 0; true; ++i) {
                    if(i >= actions.length()) {
                        break;
                    }
                    if("link".equals(actions.getJSONObject(i).getString("type"))) {
                        this.hasLinkAction = true;
                        // Returning here ends the constructor and skips nothing, because the style
                        // is already set.
                        return;
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        return TitledBlock.class.getSimpleName() + " - " + this.title + "\n" + "";
    }

    @Override
    public void perform(BaseViewBuilder builder) {
        builder.bindButtonElement(this);
    }
}
