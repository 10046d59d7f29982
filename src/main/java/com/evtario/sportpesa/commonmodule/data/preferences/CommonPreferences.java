package com.evtario.sportpesa.commonmodule.data.preferences;

import com.evtario.sportpesa.commonmodule.data.models.UserAvatar;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;

import java.util.LinkedHashMap;

/**
 * Local store for session, app config, login shortcut credentials and user display settings.
 */
public interface CommonPreferences {

    /**
     * Removes the session values, optionally also the stored fingerprint
     * and pattern credentials
     *
     * @param secureInfo true to clear pass, false to keep them
     */
    void clearAllPreferences(boolean secureInfo);

    void setSportsScrolled(boolean sportsScrolled);

    boolean isAlreadyScrolled();

    /**
     * Set app config
     */
    void setAppConfig(AppConfigResponse appConfig);

    /**
     * Get app config
     */
    AppConfigResponse getAppConfig();

    /**
     * True when the new config serialises differently from the stored one, including when none is
     * stored yet.
     */
    boolean appConfigHasChange(AppConfigResponse newAppConfig);

    void setRefreshAppConfigTime(long refreshAppConfigTime);

    long getRefreshAppConfigTime();

    void setLanguage(String language);

    String getLanguage();

    /**
     * True only when a non-empty access token is stored.
     */
    boolean isAuthenticated();

    void setAccessToken(String accessToken);

    String getAccessToken();

    void setUsername(String username);

    String getUsername();

    void setRememberedUsername(String remusername);

    String getRememberedUsername();

    void setUser(LoginResponse user);

    LoginResponse getUser();

    void setUserStatus(String userStatus);

    String getUserStatus();

    /**
     * Stored as a long; 0 when never set.
     */
    long getImgCacheDuration();

    void setImgCacheDuration(long duration);

    void setFirstQuestionUpdateApp(Boolean firstQuestionUpdateApp);

    boolean isFirstQuestionUpdateApp();

    String getTheme();

    void setTheme(String theme);

    /**
     * Set logged user fingerprint user
     */
    void setFingerprintUser(String fpuser);

    /**
     * Get logged user fingerprint user
     */
    String getFingerprintUser();

    /**
     * Set logged user fingerprint pass
     */
    void setFingerprintPassword(String fppass);

    /**
     * Get logged user fingerprint pass to login with pass and user
     */
    String getFingerprintPassword();

    /**
     * True only when both the stored user and password pass the string check.
     */
    boolean isFingerprintConfigured();

    /**
     * Set logged user fingerprint iv
     */
    void setFingerprintIV(String fpiv);

    /**
     * Get logged user fingerprint iv to login with pass and user
     */
    String getFingerprintIV();

    /**
     * Set logged user fingerprint dialog selection (later or never)
     */
    void setFingerprintLaterDialog(boolean later);

    /**
     * Get logged user fingerprint dialog
     */
    boolean showFingerprintDialog();

    /**
     * Set logged user pattern user
     */
    void setPatternUser(String pnuser);

    /**
     * Get logged user pattern user
     */
    String getPatternUser();

    /**
     * Set logged user pattern pass
     */
    void setPatternPassword(String pnpass);

    /**
     * Get logged user pattern pass to login with pass and user
     */
    String getPatternPassword();

    /**
     * True only when both the stored user and password pass the string check.
     */
    boolean isPatternConfigured();

    /**
     * Set logged user pattern pin code
     */
    void setPatternPinCode(String pnCode);

    /**
     * Get logged user pattern pin code
     */
    String getPatternPinCode();

    /**
     * Set logged user pattern dialog selection (later or never)
     */
    void setPatternLaterDialog(boolean later);

    /**
     * Get logged user pattern dialog
     */
    boolean showPatternDialog();

    /**
     * Set logged user currency
     */
    void setCurrency(String currency);

    /**
     * Get logged user currency
     */
    String getCurrency();

    /**
     * Set a map of all users and their respective profile avatars
     */
    void setUserAvatars(LinkedHashMap<String, UserAvatar> avatars);

    /**
     * Get all users and their respective profile avatars
     */
    LinkedHashMap<String, UserAvatar> getUserAvatars();

    /**
     * Get current logged in user avatar details (type, color and value)
     */
    String[] getAvatarValues();

    /**
     * Defaults to true when nothing has been stored.
     */
    boolean isTermsAccepted();

    void setTermsAccepted(boolean termsAccepted);


}
