/*
 * Wraps JSON content, which is a JSONArray, a JSONObject or a ClickListener's body, and serializes
 * it on demand through toJsonString while reporting application/json as its type.
 */
package app.payload;

import app.listener.ClickListener;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonContent implements ContentPayload {
    // 0: value is a JSONArray, 1: value is a JSONObject, otherwise a ClickListener
    public final int kind;

    public Object value;

    public JsonContent(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Every kind returns the serialized string, never the wrapped object.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
            case 1:
            default:
                return toJsonString();
        }
    }

    @Override
    public final String getContentType() {
        return "application/json";
    }

    /**
     * True only when serialization yields an empty string: a null array or object does, but an
     * empty JSONArray gives "[]" and is not empty.
     */
    @Override
    public final boolean isEmpty() {
        return toJsonString().isEmpty();
    }

    public final String toJsonString() {
        switch (kind) {
            case 0:
                JSONArray jSONArray = (JSONArray) this.value;
                return jSONArray != null ? jSONArray.toString() : "";
            case 1:
                JSONObject jSONObject = (JSONObject) this.value;
                return jSONObject != null ? jSONObject.toString() : "";
            default:
                return ((ClickListener) this.value).body.toJson();
        }
    }

    /**
     * Kind 2 sends toJsonString to its ClickListener branch.
     */
    public JsonContent(ClickListener listener) {
        this.kind = 2;
        this.value = listener;
    }
}
