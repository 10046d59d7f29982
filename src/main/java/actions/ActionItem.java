package actions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One action of a structured-content element's "click" block; type is the action's "type" string
 * (link, navigate, publishText, datePicker or scheduleSlotList).
 */
public abstract class ActionItem {
    public String type;

    public ActionItem(JSONObject json) throws JSONException {
        this.type = json.getString("type");
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + type + "}";
    }
}
