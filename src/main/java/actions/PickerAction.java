package actions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens a picker ("datePicker" or "scheduleSlotList" action); data is the action object itself,
 * which holds the picker's fields (type, class, title, minDate, maxDate, dateFormat).
 */
public final class PickerAction extends ActionItem {
    public JSONObject data;

    public PickerAction(JSONObject json) throws JSONException {
        super(json);
        this.data = json;
    }
}
