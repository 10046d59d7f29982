/*
 * Group element whose children come from the "replies" array, with a per-row count, handed to the
 * view builder as a footer.
 */
package app.layout;

import app.views.BaseViewBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class GridElement extends ElementGroup {
    public int itemsPerRow;

    public GridElement(JSONObject jSONObject) throws JSONException {
        super(jSONObject, "replies");
        // optInt falls back to 5 when the key is missing or not numeric.
        this.itemsPerRow = jSONObject.optInt("itemsPerRow", 5);
    }

    @Override
    public final String toString() {
        return null;
    }

    @Override
    public final void perform(BaseViewBuilder baseViewBuilder) {
        baseViewBuilder.bindFooterElement(this);
    }
}
