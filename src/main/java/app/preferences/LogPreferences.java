/*
 * Builds brand-scoped keys for the log event manager and reads stored string sets, returning null
 * when prefs is null or the key is absent.
 */
package app.preferences;

import android.content.SharedPreferences;

import java.util.Set;

import app.callbacks.Logger2;
import checks.Preconditions2;

public abstract class LogPreferences {

    public SharedPreferences prefs;

    /** Logs waiting to be sent, kept in memory beside the stored copy. */
    public final java.util.List<String> pendingLogs = new java.util.ArrayList<>();

    public final String eventManagerKey(String brand_id) {

        Preconditions2.checkParameter(brand_id, "brandId");
        // Example: brand "b1" gives "log_service_type_event_manager::b1".
        return "log_service_type_event_manager" + "::" + brand_id;
    }


    public final Set<String> getStringSet(String key) {

        Preconditions2.checkParameter(key, "key");
        Logger2.instance.debug("LogPreferences", "Return logs from preferences");
        return (prefs != null) ? prefs.getStringSet(key, null) : null;
    }

}
