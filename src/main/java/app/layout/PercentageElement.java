/*
 * Group element that splits space among its children by percentages, handed to the view builder as
 * a spacer. The constructor reads optional border settings and the percentages array.
 * parsePercentages then fills in shares for children the array leaves out, or tops up the last
 * share, so the list lines up with elements.
 */
package app.layout;

import app.clickaction.ActionBase;
import app.contentlog.ContentLogger;
import app.text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.views.BaseViewBuilder;

public final class PercentageElement extends ElementGroup {
    public String border = "";
    public boolean borderLine = true;
    public ArrayList percentages = new ArrayList();
    /**
     * Field initializers run after the superclass constructor returns, so type is read only once
     * that constructor has finished.
     */
    public boolean isVertical = this.type.equals("vertical");

    public PercentageElement(JSONObject jSONObject) throws JSONException {
        super(jSONObject, null);
        // Any failure here, including a percentage entry that is not an Integer, is logged and
        // swallowed, so the element keeps its defaults or a partly filled percentages list.
        try {
            if (jSONObject.has("border")) {
                this.border = jSONObject.getString("border");
            }
            if (jSONObject.has("borderLine")) {
                this.borderLine = jSONObject.getBoolean("borderLine");
            }
            if (jSONObject.has("percentages")) {
                parsePercentages(jSONObject);
            }
        } catch (Exception e) {
            ContentLogger.error("LayoutElement", "Failed to parse layout element " + e);
        }
    }

    public final void parsePercentages(JSONObject jSONObject) throws JSONException {
        JSONArray jSONArray = jSONObject.getJSONArray("percentages");
        if (jSONArray.length() > 0) {
            int i = 0;
            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                int iIntValue = ((Integer) jSONArray.get(i2)).intValue();
                this.percentages.add(Integer.valueOf(iIntValue));
                i += iIntValue;
            }
            // Elements without a given percentage share the rest equally
            if (i < 100 && this.elements.size() != this.percentages.size()) {
                // With four elements and [30, 20], the rest of 50 is shared by 2, giving [30, 20,
                // 25, 25]; integer division can drop a remainder, as [0] with four elements gives
                // 33 each and a total of 99.
                int size = (100 - i) / (this.elements.size() - this.percentages.size());
                for (int size2 = this.percentages.size(); size2 < this.elements.size(); size2++) {
                    this.percentages.add(Integer.valueOf(size));
                }
                return;
            }
            // Otherwise the last element takes the rest
            if (i < 100) {
                // Reached when every element already has a share: [30, 30] for two elements
                // becomes [30, 70]. A sum of 100 or more is left unchanged.
                this.percentages.set(this.percentages.size() - 1, Integer.valueOf(((Integer) this.percentages.get(this.percentages.size() - 1)).intValue() + (100 - i)));
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(PercentageElement.class.getSimpleName() + "{\n");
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
        baseViewBuilder.bindSpacerElement(this);
    }
}
