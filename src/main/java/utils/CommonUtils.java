package utils;

import android.content.Context;

import app.util3.Logger2;

/**
 * Push preference reads for the intent resolver and the device info task ("gcmlib_pref"),
 * through the SDK's preference helper (app.util3.Logger2).
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static boolean isContextValid(Context context) {
        return Logger2.isContextValid(context);
    }

    public static boolean canUsePrefs(Context context) {
        return Logger2.isContextValid(context);
    }

    public static boolean isAttributionEnabled(Context context) {
        return Logger2.isAttributionsEnabled(context);
    }

    /** The activity notifications open: the one set in the push settings, else the main one. */
    public static String getDefaultActivityName(Context context) {
        return Logger2.getMainActivityName(context);
    }

    /** The device's country (ISO code) as last found. */
    public static String getStoredCountry(Context context) {
        if (!Logger2.isContextValid(context)) {
            return "";
        }
        return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SAVED_COUNTRY_CODE", "");
    }

    public static void setStoredCountry(String iso, Context context) {
        if (Logger2.isContextValid(context)) {
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putString("SHARED_SAVED_COUNTRY_CODE", iso).apply();
        }
    }
}
