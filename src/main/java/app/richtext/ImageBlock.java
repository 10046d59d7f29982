/*
 * Rich-text image element read from JSON, which the view builder binds through bindTextElement.
 */
package app.richtext;

import org.json.JSONException;
import org.json.JSONObject;

import app.clickaction.ClickInfo;
import app.views.BaseViewBuilder;

public final class ImageBlock extends ClickInfo {
    public String caption;
    public String url;

    public ImageBlock(JSONObject json) throws JSONException {
        super(json);
        // url is required, and a missing url throws JSONException. A missing caption becomes an
        // empty string.
        this.url = json.getString("url");
        this.caption = json.optString("caption");
    }

    @Override
    public String toString() {
        return ImageBlock.class.getSimpleName() + " - Caption:" + this.caption + ", Url: " + this.url + "";
    }

    @Override
    public void perform(BaseViewBuilder builder) {
        builder.bindTextElement(this);
    }
}
