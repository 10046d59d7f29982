/*
 * Writes one boolean into a named SharedPreferences file; apply saves it in the background and
 * reports nothing.
 */
package prefs;

import android.content.Context;

/**
 * Writes one boolean preference.
 */
public final class BooleanPrefs {

    private BooleanPrefs() {
    }

    public static void put(Context context, String name, int mode, String key, boolean value) {
        context.getSharedPreferences(name, mode).edit().putBoolean(key, value).apply();
    }
}
