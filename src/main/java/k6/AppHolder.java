package k6;

import android.content.ContentValues;

import java.util.ArrayList;

/**
 * Row helpers of the messages table.
 */
public final class AppHolder {
    private AppHolder() {
    }

    /** Drops the columns that carry no value, so an update keeps what the row already holds there. */
    public static void sanitize(ContentValues values) {
        for (String key : new ArrayList<>(values.keySet())) {
            if (values.get(key) == null) {
                values.remove(key);
            }
        }
    }
}
