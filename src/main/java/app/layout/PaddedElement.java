/*
 * Group element parsed from the default "elements" array plus a padding value, which perform hands
 * to the view builder as a divider element.
 */
package app.layout;

import app.clickaction.ActionBase;
import app.text.StringUtils;
import app.views.BaseViewBuilder;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaddedElement extends ElementGroup {

    public int padding;

    public PaddedElement(JSONObject jSONObject) throws JSONException {
        super(jSONObject, null);
        // optInt gives 0 when padding is missing or not numeric.
        this.padding = jSONObject.optInt("padding", 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Writes the class name, then each child's own toString in list order, between these
        // openers and the closers that appendClosing adds.
        sb.append(PaddedElement.class.getSimpleName() + "{\n");
        sb.append("Elements[\n");
        ArrayList arrayList = this.elements;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                sb.append(((ActionBase) it.next()).toString());
            }
        }
        return StringUtils.appendClosing(sb, "]\n", "}\n");
    }

    @Override
    public final void perform(BaseViewBuilder baseViewBuilder) {
        baseViewBuilder.bindDividerElement(this);
    }
}
