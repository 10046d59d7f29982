/*
 * Collects typed preference writes into one ContentValues and sends them through the
 * ContentResolver held by a PreferenceStore. Each put call only adds to contentValues and returns
 * this for chaining. Nothing reaches the resolver until commit or apply inserts the whole batch at
 * the Uri that store.invoke builds. remove and clear instead call resolver.delete at once, without
 * waiting for commit.
 */
package app.prefs;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Set;

import org.json.JSONArray;

import checks.Preconditions2;
import app.prefs2.PreferenceStore;

/**
 * Implements a preference editor but using a content provider for persistence
 */
public final class PrefsEditor implements SharedPreferences.Editor {

    /**
     * Pending writes for the next commit or apply. A second put for the same key replaces the
     * first, so the last value wins.
     */
    public final ContentValues contentValues;
    public final PreferenceStore editorHelper;

    public PrefsEditor(ContentValues contentValues, PreferenceStore editorHelper) {
        this.contentValues = contentValues;
        this.editorHelper = editorHelper;
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        contentValues.put(key, value);

        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        // A set is stored as one JSON array string. For example, {"a","b"} becomes ["a","b"] in
        // the set's iteration order, and a null set is stored as [].
        JSONArray json = new JSONArray();
        if (values != null) {
            for (String value : values) {
                json.put(value);
            }
        }

        String jsonString = json.toString();

        contentValues.put(key, jsonString);

        return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        contentValues.put(key, value);

        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        contentValues.put(key, value);

        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        contentValues.put(key, value);

        return this;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        contentValues.put(key, value);

        return this;
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        Preconditions2.checkNotNullParameter(key, "key");

        // Deletes right away at the Uri built from the key and "type", so the removal does not
        // wait for commit.
        editorHelper.resolver.delete((Uri) editorHelper.store.invoke(key, "type"), null, null);

        return this;
    }

    @Override
    public SharedPreferences.Editor clear() {
        editorHelper.resolver.delete((Uri) editorHelper.store.invoke("key", "key"), null, null);

        return this;
    }

    @Override
    public boolean commit() {
        // Returns true only when insert yields a non-null Uri; a null Uri gives false.
        Uri uri = editorHelper.resolver.insert((Uri) editorHelper.store.invoke("key", "type"), contentValues);

        return uri != null;
    }

    @Override
    public void apply() {
        // Same insert as commit, but the returned Uri is dropped, so the caller gets no result.
        editorHelper.resolver.insert((Uri) editorHelper.store.invoke("key", "type"), contentValues);
    }
}
