package mappers;

import com.evdedex.infra.model.MessageOption;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Maps an index of a JSON array to the value stored there. Kind 4 reads a welcome-message option
 * ({"label", "value", "metadata"}); an entry that is not an object, or has no label, gives null.
 */
public final class JsonArrayMapper implements Function1 {
    public final JSONArray array;
    public final int kind;

    public JsonArrayMapper(JSONArray array, int kind) {
        this.array = array;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        JSONObject item = array.optJSONObject(((Number) index).intValue());
        if (item == null) {
            return null;
        }
        String label = item.optString("label", "");
        if (label.isEmpty()) {
            return null;
        }
        return new MessageOption(label, item.optString("value", ""), item.optJSONArray("metadata"));
    }
}
