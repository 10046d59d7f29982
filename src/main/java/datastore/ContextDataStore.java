package datastore;

import android.content.Context;

/**
 * Device values saved for the push server's device record ("gcmlib_pref"), so that a later device
 * update sends only what changed.
 */
public final class ContextDataStore {

    private ContextDataStore() {
    }

    private static void save(Context context, String key, String value) {
        context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** The mobile operator's name (the SIM's operator). */
    public static void saveSimOperator(Context context, String name) {
        save(context, "SHARED_SAVED_SIM_OPERATOR", name);
    }

    /** The carrier name as the push server last took it. */
    public static void saveCarrierName(Context context, String name) {
        save(context, "SHARED_SAVED_CARRIER_NAME", name);
    }

    public static void saveAdIdentifier(Context context, String adId) {
        save(context, "SHARED_SAVED_ADID", adId);
    }

    public static void saveReferrer(Context context, String referrer) {
        save(context, "SHARED_SAVED_REFERRER", referrer);
    }
}
