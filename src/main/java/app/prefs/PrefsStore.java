/*
 * Puts the SharedPreferences interface over a content provider. Typed getters check the key and
 * delegate to valueHelper.getPreference with the caller's default. contains queries the provider
 * directly, and edit hands writes to a new PrefsEditor built on queryHelper, so reads and writes
 * go through two separate PreferenceStore instances. getAll returns a new empty map, and the
 * listener methods only check their argument.
 */
package app.prefs;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import checks.Preconditions2;
import app.prefs2.PreferenceStore;

public final class PrefsStore implements SharedPreferences {

    /**
     * Given to each editor from edit(); writes go through this store, while every getter and
     * contains use valueHelper.
     */
    public final PreferenceStore queryHelper;
    public final PreferenceStore valueHelper;

    public PrefsStore(PreferenceStore queryHelper, PreferenceStore valueHelper) {
        this.queryHelper = queryHelper;
        this.valueHelper = valueHelper;
    }

    @Override
    public Map<String, ?> getAll() {
        return new LinkedHashMap<>();
    }

    @Override
    public String getString(String key, String defaultValue) {
        Preconditions2.checkNotNullParameter(key, "key");

        return valueHelper.getPreference(key, defaultValue);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        Preconditions2.checkNotNullParameter(key, "key");

        return valueHelper.getPreference(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        Preconditions2.checkNotNullParameter(key, "key");

        // The result is cast to Number before narrowing. If getPreference yields another numeric
        // type, intValue truncates it; for example, a Float 2.9 gives 2.
        return ((Number) valueHelper.getPreference(key, defaultValue)).intValue();
    }

    @Override
    public long getLong(String key, long defaultValue) {
        Preconditions2.checkNotNullParameter(key, "key");

        return ((Number) valueHelper.getPreference(key, defaultValue)).longValue();
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        Preconditions2.checkNotNullParameter(key, "key");

        return ((Number) valueHelper.getPreference(key, defaultValue)).floatValue();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        Preconditions2.checkNotNullParameter(key, "key");

        return valueHelper.getPreference(key, defaultValue);
    }

    @Override
    public boolean contains(String key) {
        Preconditions2.checkNotNullParameter(key, "key");

        // One query at the Uri that store.invoke builds from the key and "type".
        Cursor cursor = valueHelper.resolver.query(
                (Uri) valueHelper.store.invoke(key, "type"), null, null, null, null);

        boolean found = false;
        // A null cursor counts as absent. A key is present only when there is a first row. The
        // try-with-resources closes a non-null cursor even if moveToFirst throws.
        if (cursor != null) {
            try (Cursor rows = cursor) {
                found = rows.moveToFirst() && rows.getCount() > 0;
            }
        }
        return found;
    }

    @Override
    public Editor edit() {
        // Each call starts an empty ContentValues, so puts made on one editor are not seen by an
        // editor from a later edit().
        ContentValues values = new ContentValues();
        return new PrefsEditor(values, queryHelper);
    }

    // ========================================
    // Not implemented
    // ========================================

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        Preconditions2.checkNotNullParameter(listener, "listener");
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        Preconditions2.checkNotNullParameter(listener, "listener");
    }
}
