/*
 * Drives the login screen. The constructor pulls its collaborators from the shared component and
 * primes the view with three things: any remembered username and password, the one-time
 * remember-me label, and the inactivity timeout from the country config. The setters fill
 * loginParams, and login validates them and sends the request off the main thread. A mode 0
 * LoginSubscriber handles the result and writes the session back through this presenter's public
 * fields. openTermsAndPrivacy is called from that subscriber only after it has stored
 * loginResponse here.
 */
package app.login;

import android.content.Context;

import com.evtario.sportpesa.authmodule.data.params.LoginParams;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.EncryptedCredentialsStore;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

import app.analytics2.AnalyticsTracker;
import app.AppHolder;
import app.auth.repository.AuthRepository;
import injection.ProviderModule;
import app.errors.ViewPresenter;
import app.push3.PushManager;
import app.text.StringUtils;
import app.ui.ValueUtils;

import com.google.gson.Gson;

public final class LoginPresenter extends ViewPresenter {

    /**
     * Request body filled by setUsername and setPassword, then sent unchanged by login.
     */
    public LoginParams loginParams;
    public PreferencesStore preferences;
    public EncryptedCredentialsStore credentialsStore;
    public AuthRepository authApi;
    public AnalyticsTracker analytics;
    public boolean usernameSelected;
    /**
     * Read by LoginSubscriber after a successful login. True makes it check and rebind the
     * fingerprint credentials, false the pattern credentials, whenever the stored username differs
     * from the one just used.
     */
    public boolean rememberPassword;
    /**
     * Set by LoginSubscriber only when a terms or privacy version has changed. openTermsAndPrivacy
     * reads its version getters, so this must be set before that call.
     */
    public LoginResponse loginResponse;

    public LoginPresenter() {
        ProviderModule servicesModule = AppHolder.component;
        authApi = (AuthRepository) servicesModule.chatServiceProvider.get();
        preferences = (PreferencesStore) servicesModule.localeProvider.get();
        credentialsStore = (EncryptedCredentialsStore) servicesModule.eventHandlerProvider.get();
        PushManager pushManager = (PushManager) servicesModule.analyticsProvider.get();
        Gson jsonParser = (Gson) servicesModule.apiProvider.get();
        Context context = (Context) servicesModule.dialogProvider.get();
        analytics = (AnalyticsTracker) servicesModule.clockProvider.get();
        loginParams = new LoginParams();
        // A username saved under the plain remembered key is copied to the remember-me key, so the
        // dialog below covers both.
        if (ValueUtils.isNotBlank(preferences.getRememberedUsername())) {
            preferences.setRememberedUsernameMe(preferences.getRememberedUsername());
        }

        // The password is read directly from the credential store's preferences under rem_password
        // and defaults to empty when absent.
        if (ValueUtils.isNotBlank(preferences.getRememberedUsernameMe())) {
            // Reading the stored password can throw; fall back to an empty one and forget the user
            try {
                ((ViewListener) view).showInfoDialog(preferences.getRememberedUsernameMe(),
                        credentialsStore.preferences.getString("rem_password", ""));
            } catch (Exception e) {
                ((ViewListener) view).showInfoDialog(preferences.getRememberedUsernameMe(), "");
                // After a failed read both remembered-username keys are blanked, so the next start
                // skips this dialog.
                preferences.setRememberedUsername("");
                preferences.setRememberedUsernameMe("");
            }
        }

        // The "new" label on remember-me is shown only once
        AppPreferences appPreferences = (AppPreferences) preferences;
        // A missing key defaults to true, so the label shows on first launch; writing false
        // straight after keeps it hidden from then on.
        if (appPreferences.prefs.getBoolean("rememberme_new_label", true)) {
            ((ViewListener) view).showNewLabel();
            // Edits hold the lock of the prefs object, the same monitor LoginSubscriber takes for
            // its writes to these preferences.
            synchronized (appPreferences.prefs) {
                appPreferences.prefs.edit().putBoolean("rememberme_new_label", false).apply();
            }
        }

        // Without a country config the inactivity timeout is not passed to the view.
        AppConfigResponse config = preferences.getCountryConfig();
        if (config != null) {
            ((ViewListener) view).applyStatusZero(config.getInactivitySecond());
        }
    }

    /**
     * z asks for the terms page and z2 for the privacy page. Both true shows one dialog with both
     * URLs, z2 alone shows privacy, and every other case, including both false, shows terms. Each
     * URL is webUrl plus the page path, the locale and a theme that is plain-light for t_light and
     * empty otherwise. For example, language en in the light theme gives webUrl +
     * /terms_and_conditions?view=app&_locale=en&theme=plain-light. The last two dialog arguments
     * are always the terms and privacy versions from loginResponse.
     */
    public static void openTermsAndPrivacy(LoginPresenter loginPresenter, boolean z, boolean z2) {
        AppConfigResponse config = loginPresenter.preferences.getCountryConfig();
        // An absent config leaves webUrl empty, so the URLs start at the page path.
        String webUrl = config != null ? config.getWebUrl() : "";
        String language = loginPresenter.preferences.getLanguage();
        boolean equals =
                loginPresenter.preferences.getTheme()
                    .equals("t_light");
        if (z2 && z) {
            ((ViewListener) loginPresenter.view).showDialogWithFields(
                    webUrl + "/terms_and_conditions?view=app&_locale=" + language + "&theme=" +
                    ((!equals) ? "" : "plain-light"),
                    webUrl + "/privacy_policy?view=app&_locale=" + language + "&theme=" +
                    ((!equals) ? "" : "plain-light"),
                    loginPresenter.loginResponse.getTcLastVersion(),
                    loginPresenter.loginResponse.getPpLastVersion());
        } else if (z2) {
            ((ViewListener) loginPresenter.view).showTermsAndConditionsDialog(
                    webUrl + "/privacy_policy?view=app&_locale=" + language + "&theme=" +
                    ((!equals) ? "" : "plain-light"),
                    loginPresenter.loginResponse.getTcLastVersion(),
                    loginPresenter.loginResponse.getPpLastVersion());
        } else {
            ((ViewListener) loginPresenter.view).showTermsAndConditionsDialog(
                    webUrl +
                    "/terms_and_conditions?view=app&_locale=" +
                    language +
                    "&theme=" +
                    ((!equals) ? "" : "plain-light"),
                    loginPresenter.loginResponse.getTcLastVersion(),
                    loginPresenter.loginResponse.getPpLastVersion());
        }
    }

    /**
     * isAppLock picks the fingerprint username, otherwise the pattern username; either one goes
     * into loginParams ready for login.
     */
    public final void setUsernameFromPreference(boolean isAppLock) {
        usernameSelected = true;
        if (isAppLock) {
            setUsername(credentialsStore.getFingerprintUsername());
        } else {
            setUsername(credentialsStore.getPatternUsername());
        }
    }

    /**
     * rememberUser, loginType and fromOnLogin are handed to LoginSubscriber. It uses them to save
     * or clear remember-me data, to label the analytics event and to choose its error path.
     */
    public final void login(Boolean rememberUser, String loginType, boolean fromOnLogin) {
        boolean validUsername = true;
        // The non-short-circuit | makes validatePwd run even when the username fails. A nonzero
        // validatePwd result counts as invalid, and nothing is sent.
        if (!validateUsername() | loginParams.validatePwd() != 0) {
            validUsername = false;
        }
        if (!validUsername) {
            return;
        }
        AuthRepository authApi = this.authApi;
        String version = ApiVersionDetector.getApiVersion();
        LoginParams loginParams = this.loginParams;
        // The request runs on the io scheduler and delivers on the main thread. ToggleAction 0
        // shows loading at subscription and ToggleAction 1 hides it on completion or error.
        disposable.a(authApi.api.login(version, loginParams)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe(new ToggleAction(this, 0))
            .doOnTerminate(new ToggleAction(this, 1))
            .subscribe(new LoginSubscriber(this, fromOnLogin, rememberUser, loginType)));
    }

    /**
     * A nonzero code from validateUsr is shown to the view as a phone error; only zero counts as
     * valid.
     */
    public final boolean validateUsername() {
        int code = loginParams.validateUsr();
        if (code != 0) {
            ((ViewListener) view).showPhoneError(code);
        }
        return code == 0;
    }

    /**
     * True only when pattern credentials exist and the stored pin code is non-blank.
     */
    public final boolean hasRememberedUser() {
        return credentialsStore.hasPatternCredentials() &&
               ValueUtils.isNotBlank(credentialsStore.getPatternPinCode());
    }

    public final void setPassword(String password) {
        loginParams.setPwd(password);
    }

    public final void setUsername(String username) {
        loginParams.setUsr(username);
    }
}
