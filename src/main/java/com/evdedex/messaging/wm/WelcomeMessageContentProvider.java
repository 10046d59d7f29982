/*
 * Exposes a SharedPreferences file through the ContentProvider interface. In each URI, the first
 * path segment names the preference key and the last names the value type. The preferences and the
 * UriMatcher are created lazily on first use. onCreate registers the provider as a change
 * listener, so any change to these preferences, through insert, update, delete or otherwise, is
 * rebroadcast through the receiver's helper. Every operation first checks the URI against the
 * matcher and does nothing for a non-match.
 */
package com.evdedex.messaging.wm;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import checks.Preconditions2;

import kotlin.collections.CollectionsKt;

import com.evdedex.messaging.wm.core.exceptions.UnsupportedTypeException;

import java.util.List;

import lazy.LazyValue;

import app.AppHolder;

import styling.ResourceUtils;

import app.welcome.WelcomeProviderInitializer;

/**
 * ContentProvider to provide welcome message settings, backed by {@link SharedPreferences}.
 *
 * An action "action.welcome.message.changed" is sent on every modification or key removal.
 *
 * @see SharedPreferences
 */
public final class WelcomeMessageContentProvider extends ContentProvider implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Both lazies wrap a WelcomeProviderInitializer, argument 0 for the one later cast to
     * SharedPreferences and 1 for the UriMatcher; neither value is created until its getter first
     * runs.
     */
    public final LazyValue preferencesLazy;
    public final LazyValue matcherLazy;

    public WelcomeMessageContentProvider() {
        preferencesLazy = new LazyValue(new WelcomeProviderInitializer(this, 0));
        matcherLazy = new LazyValue(new WelcomeProviderInitializer(this, 1));
    }

    @Override
    public final boolean onCreate() {
        // Calling getPreferences here forces them to load so the listener is in place before any
        // request arrives; returning true reports the provider as loaded.
        getPreferences().registerOnSharedPreferenceChangeListener(this);
        return true;
    }

    /**
     * Delete preferences for a given {@code uri}. The key "key" clears all preferences.
     *
     * @param uri Must contain {@link SharedPreferences} specific key.
     * @return 1 if removed successfully, 0 otherwise
     */
    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        Preconditions2.checkNotNullParameter(uri, "uri");
        final UriMatcher matcher = getUriMatcher();
        // Only URIs the matcher maps to code 65536 are handled; any other URI leaves isCompleted
        // null, and the method returns 0.
        final boolean isMatches = matcher.match(uri) == 65536;
        Boolean isCompleted = null;
        if (!isMatches) {
            uri = null;
        }
        if (uri != null) {
            List<String> pathSegments = uri.getPathSegments();
            Preconditions2.checkNotNullExpressionValue(pathSegments, "pathSegments");
            // CollectionsKt.first throws NoSuchElementException on an empty list, so a matching
            // URI needs at least one path segment.
            final String key = CollectionsKt.first(pathSegments);
            Preconditions2.checkNotNullExpressionValue(key, "pathSegments.first()");
            final String schemaType = CollectionsKt.last(pathSegments);
            Preconditions2.checkNotNullExpressionValue(schemaType, "pathSegments.last()");
            // For the path greeting/string the key is greeting and only that entry is removed; the
            // reserved key "key" clears every preference instead.
            isCompleted = !Preconditions2.areEqual(key, "key") ?
                    getPreferences().edit().remove(key).commit() :
                    getPreferences().edit().clear().commit();
        }
        // A failed commit returns false and maps to 0, the same result as a non-matching URI.
        return isCompleted != null ? (isCompleted ? 1 : 0) : 0;
    }

    @Override
    public final String getType(Uri uri) {
        Preconditions2.checkNotNullParameter(uri, "uri");
        // A provider without a context throws NullPointerException; otherwise the type is built
        // from the context's authority as vnd.android.cursor.item/vnd.<authority>.item.
        final Context context = getContext();
        if (context == null) {
            Preconditions2.throwNpe();
            throw null;
        }
        Preconditions2.checkNotNullExpressionValue(context, "context!!");
        return "vnd.android.cursor.item/vnd." + ResourceUtils.getAuthority(context) + ".item";
    }

    /**
     * Stores the given values in the preferences.
     *
     * @param values Data to store, ignored if null
     */
    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        Preconditions2.checkNotNullParameter(uri, "uri");
        final UriMatcher matcher = getUriMatcher();
        // A matching URI is returned even when values is null and nothing is written; a non-match
        // returns null.
        final boolean isMatches = matcher.match(uri) == 65536;
        Uri result = null;
        if (!isMatches) {
            uri = null;
        }
        if (uri != null) {
            if (values != null) {
                SharedPreferences.Editor editor = getPreferences().edit();
                Preconditions2.checkNotNullExpressionValue(editor, "localSharedPreferences.edit()");
                // putAll copies every entry of values into the editor, and commit writes them
                // synchronously; the URI is returned whether or not the commit succeeds.
                AppHolder.putAll(editor, values);
                editor.commit();
            }
            result = uri;
        }
        return result;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Preconditions2.checkNotNullParameter(uri, "uri");
        final UriMatcher matcher = getUriMatcher();
        // Returns 1 only when values is non-null and the commit succeeds; null values, a failed
        // commit or a non-matching URI give 0. selection and selectionArgs play no part.
        final boolean isMatches = matcher.match(uri) == 65536;
        Integer result = null;
        if ((isMatches ? uri : null) != null) {
            int commit;
            if (values != null) {
                SharedPreferences.Editor editor = getPreferences().edit();
                Preconditions2.checkNotNullExpressionValue(editor, "localSharedPreferences.edit()");
                AppHolder.putAll(editor, values);
                commit = editor.commit() ? 1 : 0;
            } else {
                commit = 0;
            }
            result = commit;
        }
        return result != null ? result : 0;
    }

    /**
     * Query prefs for welcome message for a given {@code uri}.
     *
     * @param uri Must contain {@link SharedPreferences} specific key.
     * @return Returns result and type as {@link MatrixCursor}
     */
    @Override
    public final Cursor query(Uri uri, String[] projection, String selection,
                              String[] selectionArgs, String sortOrder) {
        Preconditions2.checkNotNullParameter(uri, "uri");
        final UriMatcher matcher = getUriMatcher();
        final boolean isMatches = matcher.match(uri) == 65536;
        MatrixCursor cursor = null;
        if (!isMatches) {
            uri = null;
        }
        if (uri != null) {
            List<String> pathSegments = uri.getPathSegments();
            Preconditions2.checkNotNullExpressionValue(pathSegments, "pathSegments");
            final String key = CollectionsKt.first(pathSegments);
            Preconditions2.checkNotNullExpressionValue(key, "pathSegments.first()");
            final String schemaType = CollectionsKt.last(pathSegments);
            Preconditions2.checkNotNullExpressionValue(schemaType, "pathSegments.last()");
            SharedPreferences preferences = getPreferences();
            Preconditions2.checkNotNullParameter(preferences, "$this$getValueAsCursor");
            // The cursor has one column named after the key and exactly one row holding the
            // looked-up value.
            cursor = new MatrixCursor(new String[]{key});
            MatrixCursor.RowBuilder builder = cursor.newRow();
            Object value = "";

            // The last path segment chooses the getter. For greeting/long the row holds the stored
            // long, or -1 when the key is absent. Other absent keys give an empty string, -1f, -1
            // or false depending on the type.
            switch (schemaType) {
                case "string": {
                    String string = preferences.getString(key, "");
                    if (string != null) {
                        value = string;
                    }
                    builder.add(key, value);
                    return cursor;
                }
                case "long":
                    value = preferences.getLong(key, -1L);
                    builder.add(key, value);
                    return cursor;
                case "type":
                    // For the type segment the single cell holds the whole preferences map from
                    // getAll, whatever the key segment says.
                    value = preferences.getAll();
                    builder.add(key, value);
                    return cursor;
                case "boolean":
                    value = preferences.getBoolean(key, false);
                    builder.add(key, value);
                    return cursor;
                case "float":
                    value = preferences.getFloat(key, -1f);
                    builder.add(key, value);
                    return cursor;
                case "integer":
                    value = preferences.getInt(key, -1);
                    builder.add(key, value);
                    return cursor;
                default:
                    break;
            }
            // Any other type name, for example greeting/double, throws UnsupportedTypeException
            // instead of returning a cursor.
            String message = "Unsupported type: " + schemaType;
            Preconditions2.checkNotNullParameter(message, "message");
            throw new UnsupportedTypeException(message);
        }
        // Reached only for a non-matching URI, so the result here is null.
        return cursor;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // The changed key s travels with the action; when the provider has no context yet, the
        // change is not broadcast.
        Context context = getContext();
        if (context != null) {
            WelcomeMessageBroadcastReceiver.helper.notifyChange(context, "action.welcome.message.changed", s);
        }
    }

    /**
     * Every call goes through the lazy holder, so the preferences are loaded once and shared by
     * all operations and by the listener registration.
     */
    public final SharedPreferences getPreferences() {
        LazyValue lazy = preferencesLazy;
        return (SharedPreferences) lazy.getValue();
    }

    public final UriMatcher getUriMatcher() {
        LazyValue lazy = matcherLazy;
        return (UriMatcher) lazy.getValue();
    }
}
