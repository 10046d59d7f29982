/*
 * Rich-text location element. It reads latitude and longitude strings from JSON, converts them to
 * floats, and is bound by the view builder as an image element.
 */
package app.richtext;

import org.json.JSONException;
import org.json.JSONObject;

import app.AppHolder;
import app.clickaction.ClickInfo;
import app.views.BaseViewBuilder;

public final class LocationBlock extends ClickInfo {
    public float latitude;
    public float longitude;

    public LocationBlock(JSONObject json) throws JSONException {
        super(json);
        // Both keys are required, and a missing one throws JSONException before any parsing
        // happens.
        String latitudeText = json.getString("la");
        String longitudeText = json.getString("lo");
        this.latitude = AppHolder.parseCoordinate(latitudeText);
        this.longitude = AppHolder.parseCoordinate(longitudeText);
    }

    @Override
    public String toString() {
        return LocationBlock.class.getSimpleName() + " - " + this.latitude + " : " + this.longitude + " \n" + "";
    }

    @Override
    public void perform(BaseViewBuilder builder) {
        builder.bindImageElement(this);
    }
}
