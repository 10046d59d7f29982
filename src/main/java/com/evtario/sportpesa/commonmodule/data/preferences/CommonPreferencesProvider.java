/*
 * Persists session data, login data, app config, fingerprint and pattern credentials and UI flags
 * in the app's default SharedPreferences, implementing CommonPreferences. Simple values sit
 * directly under fixed keys. Objects such as the login response, the app config and the avatar map
 * are stored as JSON text through one Gson instance and parsed back on read. Most writers lock on
 * the preferences object and commit with apply, so in-memory values change at once and the disk
 * write follows later. Readers take no lock and return a default when a key is absent: an empty
 * string, false, true, 0 or null.
 */
package com.evtario.sportpesa.commonmodule.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.commonmodule.data.models.UserAvatar;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;

public class CommonPreferencesProvider implements CommonPreferences {

    /**
     * The default preferences file for the context, shared with any other code using it; also the
     * lock object for the writers here.
     */
    protected final SharedPreferences pref;
    /**
     * Configured in the constructor and protected so subclasses serialize the same way.
     */
    protected Gson gson;

    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER = "user";
    private static final String KEY_USER_STATUS = "user_status";
    private static final String KEY_USERNAME = "username";
    private static final String KEYPREF_CURRENCY = "currency";
    // last used fingerprint iv
    private static final String KEY_LAST_USED_FINGERPRINT_IV = "last_iv";
    private static final String KEY_FINGERPRINT_USERNAME = "fp_username";
    private static final String KEY_FINGERPRINT_PASS = "fp_pass";
    private static final String FINGERPRINT_DIALOG_LATER = "fp_later";
    private static final String KEY_PATTERN_USERNAME = "ptn_username";
    private static final String KEY_PATTERN_PASS = "ptn_pass";
    private static final String PATTERN_DIALOG_LATER = "ptn_later";
    private static final String KEY_PATTERN_PIN_CODE = "ptn_pin_code";
    private static final String TERMS_ACCEPTED = "terms_accepted";

    // app config
    private static final String KEY_APP_CONFIG = "country_config";
    private static final String KEY_LANGUAGE = "lang";
    private static final String KEY_TOP_MENU_LIST_SCROLLED="s_scrolled";
    // update app question
    private static final String UPDATE_APP_QUESTION = "update_app_question";
    //Refresh app config
    private static final String KEY_REFRESH_APP_CONFIG_TIME = "app_time";
    // users Theme
    private static final String LOCALE_THEME = "ltheme";
    /**
     * Theme values, not preference keys: stored under LOCALE_THEME, with t_light returned by
     * getTheme when nothing is saved.
     */
    public static final String KEY_THEME_DARK = "t_dark";
    public static final String KEY_THEME_LIGHT = "t_light";
    private static final String KEY_REMEMBERED_USERNAME = "rem_username";

    // user profile avatar
    private static final String KEY_USER_AVATAR_TYPE = "avatype";
    private static final String KEY_USER_AVATAR_CLR = "avatar_clr";
    private static final String KEY_USER_AVATAR_VALUE = "avatar_val";
    // user profile avatars
    private static final String KEY_USER_AVATARS = "avatars";
    // images cache duration
    private static final String KEY_IMG_CACHE_DURATION = "c_duration";

    public CommonPreferencesProvider(Context context) {
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        // serializeNulls writes null fields as explicit nulls, which keeps stored JSON and the
        // text compared in appConfigHasChange in the same form; the date pattern sets how Date
        // fields are written and parsed.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        gsonBuilder.serializeNulls();
        gson = gsonBuilder.create();
    }

    @Override
    public void clearAllPreferences(boolean withPass) {
        // The first edit always drops token, user, status, username and the update question, so
        // isAuthenticated turns false and isFirstQuestionUpdateApp reads true again. The app
        // config, language, theme, avatars, currency, terms flag and all usernames used for
        // fingerprint and pattern login are kept in every case.
        synchronized (pref) {
            pref.edit().remove(KEY_TOKEN).remove(KEY_USER)
                    .remove(KEY_USER_STATUS).remove(KEY_USERNAME)
                    .remove(UPDATE_APP_QUESTION).apply();
            // With true, a second edit also drops the fingerprint password and IV, the pattern
            // password and pin, and both dialog flags.
            if (withPass)
                pref.edit().remove(KEY_FINGERPRINT_PASS)
                        .remove(KEY_LAST_USED_FINGERPRINT_IV)
                        .remove(FINGERPRINT_DIALOG_LATER)
                        .remove(KEY_PATTERN_PASS).remove(KEY_PATTERN_PIN_CODE)
                        .remove(PATTERN_DIALOG_LATER).apply();
        }
    }

    @Override
    public void setSportsScrolled(boolean sportsScrolled) {
        synchronized (pref) {
            pref.edit().putBoolean(KEY_TOP_MENU_LIST_SCROLLED, sportsScrolled).apply();
        }
    }

    @Override
    public boolean isAlreadyScrolled() {
        // False until setSportsScrolled(true) has been called.
        return pref.getBoolean(KEY_TOP_MENU_LIST_SCROLLED, false);
    }

    @Override
    public void setAppConfig(AppConfigResponse appConfig) {
        synchronized (pref) {
            pref.edit().putString(KEY_APP_CONFIG, gson.toJson(appConfig)).apply();
        }
    }

    @Override
    public AppConfigResponse getAppConfig() {
        // Gson returns null for the missing key's null string, so callers must handle a null
        // config.
        return gson.fromJson(
                pref.getString(KEY_APP_CONFIG, null),
                AppConfigResponse.class);
    }

    @Override
    public boolean appConfigHasChange(AppConfigResponse newAppConfig) {
        // Compares JSON text, so any field difference counts as a change, and so does an empty
        // store. Example: nothing saved yet, getString yields null, equals fails, and the result
        // is true.
        return !gson.toJson(newAppConfig)
                .equals(pref.getString(KEY_APP_CONFIG, null));
    }

    @Override
    public void setRefreshAppConfigTime(long refreshAppConfigTime) {
        synchronized (pref) {
            pref.edit().putLong(KEY_REFRESH_APP_CONFIG_TIME, refreshAppConfigTime).apply();
        }
    }

    @Override
    public long getRefreshAppConfigTime() {
        // Zero when no refresh time has been stored.
        return pref.getLong(KEY_REFRESH_APP_CONFIG_TIME, 0L);
    }

    @Override
    public void setLanguage(String language) {
        pref.edit().putString(KEY_LANGUAGE, language).apply();
    }

    @Override
    public String getLanguage() {
        // Empty string until a language is set.
        return pref.getString(KEY_LANGUAGE, "");
    }

    @Override
    public boolean isAuthenticated() {
        // A missing token reads as null and a blank one as an empty string; TextUtils.isEmpty is
        // true for both, so either means not authenticated.
        return !TextUtils.isEmpty(
                pref.getString(KEY_TOKEN, null));
    }

    @Override
    public void setAccessToken(String accessToken) {
        synchronized (pref) {
            pref.edit().putString(KEY_TOKEN, accessToken).apply();
        }
    }

    @Override
    public String getAccessToken() {
        // Returns an empty string rather than null when no token is stored.
        return pref.getString(KEY_TOKEN, "");
    }

    @Override
    public void setUsername(String username) {
        synchronized (pref) {
            pref.edit().putString(KEY_USERNAME, username).apply();
        }
    }

    @Override
    public String getUsername() {
        return pref.getString(KEY_USERNAME, "");
    }

    /**
     * Kept by clearAllPreferences, unlike the session username.
     */
    @Override
    public void setRememberedUsername(String remusername) {
        synchronized (pref) {
            pref.edit().putString(KEY_REMEMBERED_USERNAME, remusername).apply();
        }
    }

    @Override
    public String getRememberedUsername() {
        return pref.getString(KEY_REMEMBERED_USERNAME, "");
    }

    @Override
    public void setUser(LoginResponse user) {
        synchronized (pref) {
            pref.edit().putString(KEY_USER, gson.toJson(user)).apply();
        }
    }

    @Override
    public LoginResponse getUser() {
        // Parses the JSON written by setUser; null when no user is stored, as after
        // clearAllPreferences.
        return gson.fromJson(
                pref.getString(KEY_USER, null),
                LoginResponse.class);
    }

    @Override
    public void setUserStatus(String userStatus) {
        synchronized (pref) {
            pref.edit().putString(KEY_USER_STATUS, userStatus).apply();
        }
    }

    @Override
    public String getUserStatus() {
        return pref.getString(KEY_USER_STATUS, "");
    }

    @Override
    public long getImgCacheDuration() {
        // Zero when no duration has been set.
        return pref.getLong(KEY_IMG_CACHE_DURATION, 0L);
    }

    @Override
    public void setImgCacheDuration(long duration) {
        synchronized (pref) {
            pref.edit().putLong(KEY_IMG_CACHE_DURATION, duration).apply();
        }
    }

    @Override
    public void setFirstQuestionUpdateApp(Boolean firstQuestionUpdateApp) {
        synchronized (pref) {
            pref.edit().putBoolean(UPDATE_APP_QUESTION, firstQuestionUpdateApp)
                    .apply();
        }
    }

    @Override
    public boolean isFirstQuestionUpdateApp() {
        // Defaults to true; clearAllPreferences removes the key, so it reads true again
        // afterwards.
        return pref.getBoolean(UPDATE_APP_QUESTION, true);
    }

    @Override
    public String getTheme() {
        return pref.getString(LOCALE_THEME, KEY_THEME_LIGHT);
    }

    @Override
    public void setTheme(String theme) {
        pref.edit().putString(LOCALE_THEME, theme).apply();
    }

    @Override
    public void setFingerprintUser(String fpuser) {
        synchronized (pref) {
            pref.edit().putString(KEY_FINGERPRINT_USERNAME, fpuser).apply();
        }
    }

    @Override
    public String getFingerprintUser() {
        return pref.getString(KEY_FINGERPRINT_USERNAME, "");
    }

    @Override
    public void setFingerprintPassword(String fppass) {
        pref.edit().putString(KEY_FINGERPRINT_PASS, fppass).apply();
    }

    @Override
    public String getFingerprintPassword() {
        return pref.getString(KEY_FINGERPRINT_PASS, "");
    }

    @Override
    public boolean isFingerprintConfigured() {
        // Both the stored fingerprint username and password must pass
        // PrimitiveTypeUtils.isStringOk; unset values read as empty strings. After
        // clearAllPreferences(true) the password is gone while the username stays.
        return PrimitiveTypeUtils.isStringOk(getFingerprintUser())
                && PrimitiveTypeUtils.isStringOk(getFingerprintPassword());
    }

    @Override
    public void setFingerprintIV(String fpiv) {
        synchronized (pref) {
            pref.edit().putString(KEY_LAST_USED_FINGERPRINT_IV, fpiv).apply();
        }
    }

    @Override
    public String getFingerprintIV() {
        return pref.getString(KEY_LAST_USED_FINGERPRINT_IV, "");
    }

    @Override
    public void setFingerprintLaterDialog(boolean later) {
        synchronized (pref) {
            pref.edit().putBoolean(FINGERPRINT_DIALOG_LATER, later).apply();
        }
    }

    /**
     * Returns the flag last stored by setFingerprintLaterDialog, or true when it was never set or
     * was removed by clearAllPreferences(true).
     */
    @Override
    public boolean showFingerprintDialog() {
        return pref.getBoolean(FINGERPRINT_DIALOG_LATER, true);
    }

    @Override
    public void setPatternUser(String pnuser) {
        synchronized (pref) {
            pref.edit().putString(KEY_PATTERN_USERNAME, pnuser).apply();
        }
    }

    @Override
    public String getPatternUser() {
        return pref.getString(KEY_PATTERN_USERNAME, "");
    }

    @Override
    public void setPatternPassword(String pnpass) {
        pref.edit().putString(KEY_PATTERN_PASS, pnpass).apply();
    }

    @Override
    public String getPatternPassword() {
        return pref.getString(KEY_PATTERN_PASS, "");
    }

    @Override
    public boolean isPatternConfigured() {
        // Same rule as for fingerprint: both pattern username and password must pass isStringOk,
        // and only the password is cleared with credentials.
        return PrimitiveTypeUtils.isStringOk(getPatternUser())
                && PrimitiveTypeUtils.isStringOk(getPatternPassword());
    }

    @Override
    public void setPatternPinCode(String pnCode) {
        synchronized (pref) {
            pref.edit().putString(KEY_PATTERN_PIN_CODE, pnCode).apply();
        }
    }

    @Override
    public String getPatternPinCode() {
        return pref.getString(KEY_PATTERN_PIN_CODE, "");
    }

    @Override
    public void setPatternLaterDialog(boolean later) {
        synchronized (pref) {
            pref.edit().putBoolean(PATTERN_DIALOG_LATER, later).apply();
        }
    }

    @Override
    public boolean showPatternDialog() {
        // Returns the flag last stored by setPatternLaterDialog, or true when unset or cleared.
        return pref.getBoolean(PATTERN_DIALOG_LATER, true);
    }

    @Override
    public void setCurrency(String currency) {
        synchronized (pref) {
            pref.edit().putString(KEYPREF_CURRENCY, currency).apply();
        }
    }

    @Override
    public String getCurrency() {
        // The app config currency is read only when no currency is stored.
        String currency = pref.getString(KEYPREF_CURRENCY, null);
        // A stored currency is not removed by clearAllPreferences, so once set it takes
        // precedence. When none is stored, a config must have been saved, because getAppConfig
        // otherwise returns null.
        return currency != null ? currency : getAppConfig().getCurrency();
    }

    @Override
    public void setUserAvatars(LinkedHashMap<String, UserAvatar> avatars) {
        synchronized (pref) {
            pref.edit().putString(KEY_USER_AVATARS, gson.toJson(avatars)).apply();
        }
    }

    @Override
    public LinkedHashMap<String, UserAvatar> getUserAvatars() {
        // The TypeToken carries the generic map type, so Gson rebuilds each entry as a UserAvatar
        // in stored order; the result is null when no map was saved.
        Type type = new TypeToken<LinkedHashMap<String, UserAvatar>>() {
        }.getType();
        return gson.fromJson(pref.getString(KEY_USER_AVATARS, null), type);
    }

    @Override
    public String[] getAvatarValues() {
        // Looks up the current username in the avatar map and copies its type, color and value
        // into a three-slot array.
        LinkedHashMap<String, UserAvatar> avatars = getUserAvatars();
        String[] avatarData = new String[]{"", "", ""};
        // Example: username alice with an entry yields its three fields; a missing map, an empty
        // map or no entry for alice leaves all three as empty strings.
        if (avatars != null && avatars.size() > 0) {
            UserAvatar avatar = avatars.get(getUsername());
            if (avatar != null) {
                avatarData[0] = avatar.avatarType;
                avatarData[1] = avatar.avatarClr;
                avatarData[2] = avatar.avatarValue;
            }
        }
        return avatarData;
    }

    @Override
    public boolean isTermsAccepted() {
        // Defaults to true when never stored; clearAllPreferences leaves this flag untouched.
        return pref.getBoolean(TERMS_ACCEPTED, true);
    }

    @Override
    public void setTermsAccepted(boolean termsAccepted) {
        synchronized (pref) {
            pref.edit().putBoolean(TERMS_ACCEPTED, termsAccepted).apply();
        }
    }


}
