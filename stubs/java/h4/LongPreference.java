// Stand-in for Firebase measurement's stored number (R8-renamed in the app; measurement is not in the build): one long in the measurement preferences.
package h4;

import android.content.SharedPreferences;

public final class LongPreference {
    private final PreferenceStore store;
    private final String key;

    public LongPreference(PreferenceStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public long get() {
        return store.sharedPreferences().getLong(key, 0L);
    }

    public void set(long value) {
        SharedPreferences.Editor edit = store.sharedPreferences().edit();
        edit.putLong(key, value);
        edit.apply();
    }
}
