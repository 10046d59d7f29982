/*
 * Keeps a brand's authentication data in the private SharedPreferences file "lp_auth_shared_pref",
 * with every key suffixed by the brand ID through buildKey. Given null data, saveAuth removes that
 * brand's entries. Otherwise it writes the encoded consumer IDs and token, plus the auth type,
 * codes and pinning keys when an auth part is present, then applies all edits together.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;

import app.linkpreview.FormatVersion;
import auth.AuthData;
import app.util2.CacheConfig;
import app.helpers.DrawableLoader;
import checks.Preconditions2;

/**
 * Stores per-brand authentication values in shared preferences.
 */
public final class AuthPreferences {

    public static final CacheConfig defaultCacheConfig = new CacheConfig(null, 25);

    public static AuthPreferences instance;
    /**
     * When null, saveAuth gets no editor and stores nothing.
     */
    public SharedPreferences prefs;


    public AuthPreferences(Context context) {
        prefs = context.getSharedPreferences("lp_auth_shared_pref", Context.MODE_PRIVATE);
    }

    /**
     * Example: buildKey("lp_token", "b1") gives "lp_token$$b1", so each brand keeps its own keys
     * in the one file.
     */
    public final String buildKey(String key, String brandId) {
        return key + "$$" + brandId;
    }



    public final void saveAuth(String brandId, AuthData authData) {
        Preconditions2.checkParameter(brandId, "brandId");

        // All changes go through this one editor and take effect together on apply.
        SharedPreferences.Editor editor = (prefs != null) ? prefs.edit() : null;

        if (authData == null) {
            if (editor != null) {
                // Null authData clears the brand's entries under these eight keys.
                editor
                        .remove(buildKey("consumer_id", brandId))
                        .remove(buildKey("original_consumer_id", brandId))
                        .remove(buildKey("lp_token", brandId))
                        .remove(buildKey("auth_type", brandId))
                        .remove(buildKey("auth_key", brandId))
                        .remove(buildKey("host_app_jwt", brandId))
                        .remove(buildKey("host_app_redirect_uri", brandId))
                        .remove(buildKey("pinning_keys", brandId))
                ;
            }
        } else {

            if (editor != null) {
                // String values are passed through DrawableLoader.encode with
                // FormatVersion.VERSION_1 before storing.
                editor
                        .putString(buildKey("consumer_id", brandId), DrawableLoader.encode(FormatVersion.VERSION_1, authData.consumerId))
                        .putString(buildKey("original_consumer_id", brandId), DrawableLoader.encode(FormatVersion.VERSION_1, authData.originalConsumerId))
                        .putString(buildKey("lp_token", brandId), DrawableLoader.encode(FormatVersion.VERSION_1, authData.lpToken))
                ;
            }

            if (authData.auth != null) {

                if (editor != null) {
                    // The same auth type id is written under both auth_type and current_auth_type.
                    editor
                            .putInt(buildKey("auth_type", brandId), authData.auth.authType.id)
                            .putInt(buildKey("current_auth_type", brandId), authData.auth.authType.id)
                            .putString(buildKey("auth_key", brandId), DrawableLoader.encode(FormatVersion.VERSION_1, authData.auth.authCode))
                            .putString(buildKey("host_app_jwt", brandId), DrawableLoader.encode(FormatVersion.VERSION_1, authData.auth.hostAppJWT))
                            .putString(buildKey("host_app_redirect_uri", brandId), DrawableLoader.encode(FormatVersion.VERSION_1, authData.auth.redirectUri))
                    ;
                }

                // Each pinning key is encoded on its own, and the resulting set replaces any set
                // stored for the brand.
                final HashSet<String> data = new HashSet<>();
                for (String elem: authData.auth.certificatePinningKeys) {
                    data.add(DrawableLoader.encode(FormatVersion.VERSION_1, elem));
                }
                if (editor != null)
                    editor.putStringSet(buildKey("pinning_keys", brandId), data);

            }
        }

        if (editor != null) {
            // apply updates the in-memory values at once and writes them to disk asynchronously.
            editor.apply();
        }
    }

}
