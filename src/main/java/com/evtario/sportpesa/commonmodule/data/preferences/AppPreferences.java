/*
 * Keeps session data, settings and cached server data in the app's default SharedPreferences,
 * behind the PreferencesStore interface. Plain values are stored directly. Objects such as the
 * login response, country config, avatars, menu items and transaction filter are stored as JSON
 * through the single gson instance and parsed anew on each read. Most writers lock on prefs and
 * commit with apply(), and getters return a fixed default when a key is missing. The constructor
 * also drops credential keys from this plain store.
 */
package com.evtario.sportpesa.commonmodule.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.evtario.sportpesa.commonmodule.data.models.TransactionsFilter;
import com.evtario.sportpesa.commonmodule.data.models.UserAvatar;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;

import app.ui.ValueUtils;

import com.google.gson.Gson;
import net.ApiClientBuilder;

public class AppPreferences implements PreferencesStore {

    /**
     * The default SharedPreferences, which is also the monitor that each synchronized writer below
     * locks on.
     */
    public final SharedPreferences prefs;
    /** The same store as prefs, under the name the app's screens and presenters read. */
    public final SharedPreferences sharedPreferences;
    /**
     * Shared by every JSON getter and setter, so values are read back with the same date pattern
     * and null handling they were written with.
     */
    public Gson gson;

    public AppPreferences(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences = prefs;
        ApiClientBuilder builder = new ApiClientBuilder();
        // Null fields are written out as JSON nulls rather than left out.
        builder.serializeNulls = true;
        builder.datePattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        gson = builder.build();
        // Credential keys now live in the encrypted store; drop any plain copies
        prefs.edit().remove("fp_later").remove("fp_pass").remove("last_iv").remove("rem_password")
                .remove("ptn_later").remove("ptn_pass").remove("ptn_pin_code").apply();
    }

    /**
     * Looks up the current username in the avatars map and returns {avatarType, avatarClr,
     * avatarValue}, or three empty strings. If all three are blank and a first name is stored, it
     * builds an initial avatar instead. Example: f_name "Ann" gives {"ava_first", the fixed second
     * value, "A"}.
     */
    public final String[] getUserAvatar() {
        LinkedHashMap avatarsList = getAvatars();
        String[] avatar = new String[]{"", "", ""};
        if (avatarsList != null && avatarsList.size() > 0) {
            UserAvatar userAvatar = (UserAvatar) avatarsList.get(getUsername());
            if (userAvatar != null) {
                avatar[0] = userAvatar.avatarType;
                avatar[1] = userAvatar.avatarClr;
                avatar[2] = userAvatar.avatarValue;
            }
        }
        // Blank covers both a missing map entry and an entry whose three fields are empty. A
        // single non-blank field keeps the stored avatar.
        if (!ValueUtils.isNotBlank(avatar[0])
                && !ValueUtils.isNotBlank(avatar[1])
                && !ValueUtils.isNotBlank(avatar[2])) {
            if (ValueUtils.isNotBlank(prefs.getString("f_name", ""))) {
                avatar[0] = "ava_first";
                avatar[1] = "#ffffffff\u2324#e6000000";
                avatar[2] = prefs.getString("f_name", "").substring(0, 1);
            }
        }
        return avatar;
    }

    public final void setLastQuickDeposit(String quickBetAmount) {
        synchronized (prefs) {
            prefs.edit().putString("last_quick_dep", quickBetAmount)
                    .apply();
        }
    }

    /**
     * Falls back in turn: the user's ltheme, else deftheme, else the empty string.
     */
    public final String getTheme() {
        return prefs.getString("ltheme",
                prefs.getString("deftheme", ""));
    }

    public final void setSwitchMenuItems(List switchData) {
        synchronized (prefs) {
            prefs.edit().putString("sw_menu", gson.toJson(switchData))
                    .apply();
        }
    }

    /**
     * The TypeToken keeps the MainMenuItem element type, which a plain List class would lose.
     * Returns null when sw_menu was never written.
     */
    public final List getSwitchMenuItems(){
        Type type = new com.google.gson.reflect.TypeToken<List<com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem>>() {
        }.getType();
        return (List) gson.fromJson(
                prefs.getString("sw_menu", null),
                type);
    }

    public final void setNewMoreItem(boolean show) {
        synchronized (prefs) {
            prefs.edit().putBoolean("new_more_item", show).apply();
        }
    }

    public final void setAppTime(long time) {
        synchronized (prefs) {
            prefs.edit().putLong("app_time", time).apply();
        }
    }

    public final void setRememberedUsernameMe(String username) {
        synchronized (prefs) {
            prefs.edit().putString("rem_username_me", username).apply();
        }
    }

    public final void setRememberedUsername(String username) {
        synchronized (prefs) {
            prefs.edit().putString("rem_username", username).apply();
        }
    }

    /**
     * Keys are usernames, as getUserAvatar looks them up, and values are UserAvatar. Returns null
     * when no avatars were stored, which getUserAvatar treats like an empty map.
     */
    public final LinkedHashMap getAvatars() {
        return (LinkedHashMap) gson.fromJson(
                prefs.getString("avatars", null),
                new com.google.gson.reflect.TypeToken<LinkedHashMap<String, UserAvatar>>() {
                }.getType());
    }

    public final void dismissDownloadCasinoAppDialog() {
        synchronized (prefs) {
            prefs.edit().putBoolean("show_download_casino_app_dialog", false).apply();
        }
    }

    /**
     * True until dismissDownloadCasinoAppDialog runs, and clearSession does not reset it.
     */
    public final boolean shouldShowDownloadCasinoAppDialog() {
        return prefs.getBoolean("show_download_casino_app_dialog", true);
    }

    public final void setTermsAccepted(boolean terms) {
        synchronized (prefs) {
            prefs.edit().putBoolean("terms_accepted", terms).apply();
        }
    }

    public final void setTransactionsFilter(TransactionsFilter filter) {
        synchronized (prefs) {
            prefs.edit().putString("tfilter", gson.toJson(filter))
                    .apply();
        }
    }

    /**
     * getUser reads this JSON back. clearSession removes it, after which getUser returns null.
     */
    public final void setLoggedInUser(LoginResponse user) {
        synchronized (prefs) {
            prefs.edit().putString("user", gson.toJson(user))
                    .apply();
        }
    }

    public final void setAvatars(LinkedHashMap avatars) {
        synchronized (prefs) {
            prefs.edit().putString("avatars", gson.toJson(avatars))
                    .apply();
        }
    }

    public final void setTheme(String theme) {
        synchronized (prefs) {
            prefs.edit().putString("ltheme", theme).apply();
        }
    }

    public final void setUserStatus(String status) {
        synchronized (prefs) {
            prefs.edit().putString("user_status", status).apply();
        }
    }

    public final void setUsername(String username) {
        synchronized (prefs) {
            prefs.edit().putString("username", username).apply();
        }
    }

    /**
     * Removes the token, user JSON, status, username, phone, update_app_question and both filters.
     * Remembered usernames, avatars, theme, language, currency, game id and country config stay in
     * place, so they outlive a logout.
     */
    public void clearSession(boolean fingerprint) {
        synchronized (prefs) {
            prefs.edit()
                    .remove("token")
                    .remove("user")
                    .remove("user_status")
                    .remove("username")
                    .remove("k_phone")
                    .remove("update_app_question")
                    .remove("tfilter")
                    .remove("bhfilter")
                    .apply();
        }
    }

    /**
     * isLoggedIn reads this key, and a null or empty string counts as logged out.
     */
    public final void setToken(String token) {
        synchronized (prefs) {
            prefs.edit().putString("token", token).apply();
        }
    }

    /**
     * Read back by getCountryConfig and its aliases, by isMultiCurrency, and by getCurrency2 when
     * no currency is stored.
     */
    public final void setCountryConfig(AppConfigResponse appConfig) {
        synchronized (prefs) {
            prefs.edit().putString("country_config", gson.toJson(appConfig))
                    .apply();
        }
    }

    public final void setCurrency(String currency) {
        synchronized (prefs) {
            prefs.edit().putString("currency", currency).apply();
        }
    }

    public final void setGameId(String mGameId) {
        synchronized (prefs) {
            prefs.edit().putString("game_id", mGameId).apply();
        }
    }

    public final void setCountdownDuration(long duration) {
        synchronized (prefs) {
            prefs.edit().putLong("c_duration", duration).apply();
        }
    }

    public final void setLanguage(String language) {
        prefs.edit().putString("lang", language).apply();
    }

    public final String getToken() {
        return prefs.getString("token", "");
    }

    /**
     * Each call parses the stored JSON into a new object, so edits to the result are kept only if
     * passed back to setCountryConfig. Returns null when nothing is stored.
     */
    public final AppConfigResponse getCountryConfig() {
        return (AppConfigResponse) gson.fromJson(
                prefs.getString("country_config", null),
                AppConfigResponse.class);
    }

    /**
     * Alias of getCountryConfig, as is getConfig.
     */
    public final AppConfigResponse getAppConfig() {
        return getCountryConfig();
    }

    /** No single app currency in the config: each account keeps its own. */
    public final boolean isMultiCurrency() {
        AppConfigResponse config = getCountryConfig();
        // False when no config is stored, and true when the config's currency is empty.
        return config != null && config.getCurrency().isEmpty();
    }

    public final String getCountryOfResidence() {
        // Defaults to null, whereas most string getters here default to "".
        return prefs.getString("country_of_res", null);
    }

    /** The casino row's "new" mark in the tab menu: shown until the casino new-game popup has been. */
    public final boolean showCasinoBadge() {
        return prefs.getBoolean("show_casino_new_game", true);
    }

    public final String getCurrency2() {
        // The country config currency is read only when no currency is stored.
        String currency = prefs.getString("currency", null);
        // Example: with "EUR" stored, "EUR" is returned whatever the config says. With no currency
        // stored, the country config must already be saved.
        return currency != null ? currency : getCountryConfig().getCurrency();
    }

    public final String getCurrentCountryCodeLocation() {
        return prefs.getString("current_country_code_location", "");
    }


    public final String getGameId() {
        return prefs.getString("game_id", "");
    }

    /** The casino lobby category the widget opens on. */
    public final void setCategory(String category) {
        synchronized (prefs) {
            prefs.edit().putString("category", category).apply();
        }
    }

    public final String getCategory() {
        return prefs.getString("category", "");
    }

    /** The push user id: the logged-in username. */
    public String getUserId() {
        return getUsername();
    }

    public AppConfigResponse getConfig() {
        return getCountryConfig();
    }

    /** What web page paths ending in "_locale=" get appended: the stored language, else "en". */
    public final String getUrlSuffix() {
        // Example: language "fr" gives "fr", and an empty or missing language gives "en".
        return ValueUtils.isNotBlank(getLanguage()) ? getLanguage() : "en";
    }

    public final long getCountdownDuration() {
        // 0 when no duration was stored.
        return prefs.getLong("c_duration", 0);
    }


    public final String getLanguage() {
        return prefs.getString("lang", "");
    }

    public final String getPhone() {
        // k_phone is one of the keys clearSession removes.
        return prefs.getString("k_phone", "");
    }

    public final String getRememberedUsernameMe() {
        return prefs.getString("rem_username_me", "");
    }

    public final String getRememberedUsername() {
        return prefs.getString("rem_username", "");
    }

    public final LoginResponse getUser() {
        return (LoginResponse) gson.fromJson(
                prefs.getString("user", null),
                LoginResponse.class);
    }

    public final String getUserStatus() {
        return prefs.getString("user_status", "");
    }

    public final String getUsername() {
        return prefs.getString("username", "");
    }

    /**
     * True only for a non-empty token, so after clearSession or setToken("") it is false.
     */
    public final boolean isLoggedIn() {
        return !TextUtils.isEmpty(prefs.getString("token", null));
    }

    /**
     * Defaults to true when setTermsAccepted has never run.
     */
    public final boolean isTermsAccepted() {
        return prefs.getBoolean("terms_accepted", true);
    }

}
