/*
 * Base for actions parsed from JSON. The constructor requires a type string and starts with all
 * four flags true; subclasses supply perform and toString, and next refers to another action.
 */
package app.clickaction;

import app.views.BaseViewBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ActionBase {

    public boolean clickable;

    public boolean enabled;

    public ActionBase next;

    public boolean trackable;

    public String type;

    public boolean visible;


    public abstract void perform(BaseViewBuilder viewBuilder);

    @Override
    public abstract String toString();

    public ActionBase(JSONObject json) throws JSONException {

        this.visible = true;
        this.enabled = true;
        this.clickable = true;
        this.trackable = true;

        // getString throws JSONException when the type key is missing, so construction fails for
        // such objects.
        this.type = json.getString("type");
    }

    public final void setFlags(boolean visible, boolean enabled, boolean clickable, boolean trackable) {

        this.visible = visible;
        this.enabled = enabled;
        this.clickable = clickable;
        this.trackable = trackable;
    }
}
