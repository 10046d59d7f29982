/*
 * Wraps one private preferences file behind a lazily created singleton and stores each value under
 * a name made of the brand id, a vertical bar and the key. Reads go straight to the file and
 * return the caller's default when the name is absent. Each write or removal opens its own editor
 * and applies it, so the call returns before the disk write finishes. The set, save and Key
 * variants only forward to the put, remove and contains methods, so every path builds the same
 * name.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.infra.SdkInfra;

/**
 * The messaging SDK's own preferences: each value is kept under a key and a brand id (or
 * "appLevelPreferences" for values that belong to no brand), in the shared preferences file
 * "lp_shared_prefs".
 */
public final class AppPreferences {
    public static final String FILE_NAME = "lp_shared_prefs";
    /**
     * Created once by getInstance, which is synchronized, and kept for the life of the process.
     */
    private static AppPreferences instance;

    /** The preferences file itself, for values that the callers keep in their own form (string sets). */
    public static SharedPreferences preferences;

    /**
     * The same file object that the constructor also publishes through the static preferences
     * field.
     */
    public final SharedPreferences prefs;

    private AppPreferences(Context context) {
        this.prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The static field stays null until the first getInstance call has run this constructor.
        preferences = this.prefs;
    }

    /**
     * The first call needs SdkInfra.instance.context to be set, because the constructor opens the
     * file from it; synchronization keeps two threads from each building an instance.
     */
    public static synchronized AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences(SdkInfra.instance.context);
        }
        return instance;
    }

    private static String key(String key, String brandId) {
        // The brand id comes first, so key "token" with brand "b1" is stored as "b1|token".
        return brandId + "|" + key;
    }

    /** The name under which a value of the brand is kept in the preferences file. */
    public String buildKey(String key, String brandId) {
        return key(key, brandId);
    }

    public boolean contains(String key, String brandId) {
        return prefs.contains(key(key, brandId));
    }

    public boolean hasKey(String key, String brandId) {
        return contains(key, brandId);
    }

    public String getString(String key, String brandId, String defaultValue) {
        return prefs.getString(key(key, brandId), defaultValue);
    }

    public boolean getBoolean(String key, String brandId, boolean defaultValue) {
        return prefs.getBoolean(key(key, brandId), defaultValue);
    }

    public int getInt(String key, String brandId, int defaultValue) {
        return prefs.getInt(key(key, brandId), defaultValue);
    }

    public long getLong(String key, String brandId, long defaultValue) {
        return prefs.getLong(key(key, brandId), defaultValue);
    }

    public void putString(String key, String brandId, String value) {
        // apply() writes asynchronously, so a read made right after this call already sees the new
        // value in memory.
        prefs.edit().putString(key(key, brandId), value).apply();
    }

    public void putBoolean(String key, String brandId, boolean value) {
        prefs.edit().putBoolean(key(key, brandId), value).apply();
    }

    public void putInt(String key, String brandId, int value) {
        prefs.edit().putInt(key(key, brandId), value).apply();
    }

    public void putLong(String key, String brandId, long value) {
        prefs.edit().putLong(key(key, brandId), value).apply();
    }

    public void setString(String key, String brandId, String value) {
        putString(key, brandId, value);
    }

    public void saveValue(String key, String brandId, String value) {
        putString(key, brandId, value);
    }

    public void setBoolean(String key, String brandId, boolean value) {
        putBoolean(key, brandId, value);
    }

    public void setInt(String key, String brandId, int value) {
        putInt(key, brandId, value);
    }

    public void setLong(String key, String brandId, long value) {
        putLong(key, brandId, value);
    }

    public void setLongValue(String key, String brandId, long value) {
        putLong(key, brandId, value);
    }

    public void remove(String key, String brandId) {
        // Removes only the entry for this brand; the same key under other brands stays.
        prefs.edit().remove(key(key, brandId)).apply();
    }

    public void removeKey(String key, String brandId) {
        remove(key, brandId);
    }
}
