package com.evtario.sportpesa.commonmodule.data.preferences;

import com.evtario.sportpesa.commonmodule.data.models.TransactionsFilter;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;

/**
 * The session and settings reads and writes that presenters make through this type.
 */
public interface PreferencesStore {

    boolean isLoggedIn();

    String getUsername();

    String getToken();

    LoginResponse getUser();

    String getCurrency2();

    String getPhone();

    String getLanguage();

    String getTheme();

    AppConfigResponse getCountryConfig();

    String getCurrentCountryCodeLocation();

    String getRememberedUsername();

    String getRememberedUsernameMe();

    String getGameId();

    void setLastQuickDeposit(String quickBetAmount);

    void setTransactionsFilter(TransactionsFilter filter);

    void setRememberedUsername(String username);

    void setRememberedUsernameMe(String username);

    void setGameId(String gameId);

    void setCurrency(String currency);

    String[] getUserAvatar();

    void setUserStatus(String status);

    void setToken(String token);

    void setLoggedInUser(LoginResponse user);

    void setUsername(String username);

    void setLanguage(String language);

    void setTermsAccepted(boolean terms);

    boolean isTermsAccepted();

    // The same values under the names the funds, bet slip, live and bet history screens use.

    /** The account's currency (as getCurrency2). */
    default String getCurrency() { return getCurrency2(); }

    /** The account id sent as "usr" (the logged-in username). */
    default String getAccountId() { return getUsername(); }

    default String getSessionToken() { return getToken(); }

    default String getAuthToken() { return getToken(); }

    /** The country config, which holds the feature settings (cash-out, location check, ...). */
    default AppConfigResponse getSettings() { return getCountryConfig(); }
}
