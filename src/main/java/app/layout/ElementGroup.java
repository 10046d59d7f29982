/*
 * Base for layout elements that hold child elements parsed from one JSON array. The constructor
 * reads the array under elementsKey and turns each entry into an ActionBase through
 * ContentParser.parser. It links each parsed child back to this group through next and keeps the
 * non-null results in elements.
 */
package app.layout;

import android.text.TextUtils;

import app.clickaction.ActionBase;
import app.clickaction.TooltipAction;
import app.util2.CacheConfig;
import messaging.parser.ContentParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ElementGroup extends TooltipAction {
    public String elementsKey = "elements";
    public ArrayList elements;

    public ElementGroup(JSONObject jSONObject, String str) throws JSONException {
        super(jSONObject);
        if (!TextUtils.isEmpty(str)) {
            this.elementsKey = str;
        }
        this.elements = new ArrayList();
        CacheConfig elementFactory = ContentParser.parser;
        ArrayList arrayList = this.elements;
        // getJSONArray throws JSONException when the key is absent or not an array, so the group
        // then fails to build; a null or empty str keeps the "elements" key.
        JSONArray jSONArray = jSONObject.getJSONArray(this.elementsKey);
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject jSONObject2 = jSONArray.getJSONObject(i);
            ActionBase actionBaseParse = elementFactory.parseElement(jSONObject2);
            if (actionBaseParse != null) {
                actionBaseParse.next = this;
            }
            if (actionBaseParse != null) {
                arrayList.add(actionBaseParse);
            }
        }
    }
}
