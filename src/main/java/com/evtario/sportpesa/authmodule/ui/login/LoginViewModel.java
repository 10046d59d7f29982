/*
 * Drives the login screen. The constructor pulls the repository and preferences from
 * AppInjector.component, then restores remembered credentials and the inactivity timeout. The view
 * writes username and password into the shared loginParams and then calls performLogin.
 * performLogin validates those params, runs the login request off the main thread and hands the
 * result to a LoginResultHandler on the main scheduler. Results and screen state leave through the
 * public MutableLiveData fields. postTermsAndPrivacy builds the terms and privacy page addresses
 * and needs loginResponse to be set first.
 */
package com.evtario.sportpesa.authmodule.ui.login;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsTracker;

import background.BackgroundSchedulers;

import com.evtario.sportpesa.authmodule.data.params.LoginParams;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppConfigPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import components.AppComponent;

import events.ChatRedirectEvent;

import formatting.StringFormat;

import injection.AppInjector;

import loginflow.CredentialsData;
import loginflow.LoginCallback;
import loginflow.LoginResultHandler;

import mainthread.MainThreadSchedulers;

import push.XtremePushManager;

import rx.Subscription;

import repository.AuthRepository;

import serialization.JsonSerializer;

import app.text.StringUtils;

import terms.TermsData;

public class LoginViewModel extends BaseViewModel {

    public MutableLiveData<CredentialsData> credentialsData = new MutableLiveData<>();
    public MutableLiveData<Integer> inactivitySeconds = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public MutableLiveData<String> navigationState = new MutableLiveData<>();
    public MutableLiveData<TermsData> termsLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> validationError = new MutableLiveData<>();
    public MutableLiveData<ChatRedirectEvent> errorState = new MutableLiveData<>();

    public AuthRepository authApi;
    public PreferencesStore userPreferences;
    public AppConfigPreferences loginPreferences;
    public AnalyticsTracker biometricRepository;
    public LoginParams loginParams;
    /**
     * Set to true by setUsernameFromPrefs whenever a saved username is filled in.
     */
    public boolean rememberLogin;
    public boolean loginAttempted;

    /**
     * Must be non-null before postTermsAndPrivacy runs, because that method reads the latest terms
     * and privacy version values from it.
     */
    public LoginResponse loginResponse;

    public final void setUsername(String username) {
        loginParams.setUsr(username);
    }

    public final void setPassword(String password) {
        loginParams.setPwd(password);
    }

    // Fills in the username saved for fingerprint or for pattern login
    public final void setUsernameFromPrefs(boolean isFingerPrintEnabled) {
        // Marks the login as remembered before the name is filled in, whichever saved source is
        // used.
        rememberLogin = true;
        if (isFingerPrintEnabled) setUsername(loginPreferences.getSavedUsername());
        else setUsername(loginPreferences.getSavedPatternUsername());
    }

    /**
     * True only when the remember flag is on and a non-empty saved pattern exists; a saved
     * username alone is not enough.
     */
    public final boolean hasSavedCredentials() {
        return loginPreferences.isRememberLogin()
                && StringUtils.hasText(loginPreferences.getSavedPattern());
    }

    public final void performLogin(Boolean rememberLogin, String password, boolean isBiometric) {
        // The single & always evaluates both checks, so validateInputs still reports a username
        // error even when the password check fails. The == binds before &, so the password counts
        // as valid only when validatePwd returns 0.
        if (validateInputs() & loginParams.validatePwd() == 0) {
            // The request runs on the background scheduler and is observed on the main thread.
            // LoginCallback 0 runs at subscription and LoginCallback 1 runs after completion or
            // error. The handler receives the biometric flag, the rememberLogin argument and the
            // raw password.
            Subscription disposable = authApi.api.login(ApiVersionDetector.getApiVersion(), loginParams)
                    .subscribeOn(BackgroundSchedulers.get())
                    .observeOn(MainThreadSchedulers.get())
                    .doOnSubscribe(new LoginCallback(this, 0))
                    .doFinally(new LoginCallback(this, 1))
                    .subscribeWith(new LoginResultHandler(this, isBiometric, rememberLogin, password));

            // Added to the inherited disposables collection, so the subscription's lifetime is
            // tied to that collection.
            disposables.add(disposable);
        }
    }

    public final boolean validateInputs() {
        // Zero means the username is valid. Any other code is passed with q to validationError and
        // makes the method return false.
        int error = loginParams.validateUsr();
        if (error != 0) validationError.q(error);
        return error == 0;
    }

    public LoginViewModel(LifecycleOwner owner) {
        super(owner);

        AppComponent component = AppInjector.component;
        authApi = component.authRepositoryProvider.get();
        userPreferences = component.preferencesStoreProvider.get();
        loginPreferences = component.appConfigPreferencesProvider.get();
        XtremePushManager xtremePushManager = component.xtremePushManagerProvider.get();
        JsonSerializer jsonSerializer = component.jsonSerializerProvider.get();
        biometricRepository = component.analyticsTrackerProvider.get();
        loginParams = new LoginParams();

        if (StringUtils.hasText(((AppPreferencesWrapper) userPreferences).getUsername())) {
            ((AppPreferencesWrapper) userPreferences).setUsername(((AppPreferencesWrapper) userPreferences).getUsername());
        }

        // Restores credentials only when a remembered username exists. The password comes from the
        // rem_password preference and defaults to an empty string.
        if (StringUtils.hasText(((AppPreferencesWrapper) userPreferences).getRememberedUsername())) {
            // If building the credentials throws, both the remembered username and the current
            // username are reset to empty strings.
            try {
                credentialsData.q(new CredentialsData(((AppPreferencesWrapper) userPreferences).getRememberedUsername(), loginPreferences.preferences.getString("rem_password", "")));
            } catch (Exception ex) {
                ((AppPreferencesWrapper) userPreferences).setRememberedUsername("");
                ((AppPreferencesWrapper) userPreferences).setUsername("");
            }
        }
        // The inactivity timeout is set only when an app config has been stored.
        AppConfigResponse configResponse = ((AppPreferencesWrapper) userPreferences).getAppConfig();
        if(configResponse != null) {
            inactivitySeconds.q(configResponse.getInactivitySecond());
        }
    }

    public static void postTermsAndPrivacy(final LoginViewModel viewModel, boolean termsAndC, boolean privacyPolicy) {
        AppConfigResponse appConfig = ((AppPreferencesWrapper) viewModel.userPreferences).getAppConfig();
        // Without a stored config the base is empty, so the addresses become bare paths.
        String baseUrl = appConfig != null ? appConfig.getWebUrl() : "";
        String lang = ((AppPreferencesWrapper) viewModel.userPreferences).getLocale();
        // Any theme other than t_light leaves the theme parameter empty. getTheme must not return
        // null here.
        boolean isLightTheme = ((AppPreferencesWrapper) viewModel.userPreferences).getTheme().equals("t_light");
        // With both flags, the first argument is true and both addresses are sent. For example,
        // locale en under the light theme gives the web url followed by
        // /terms_and_conditions?view=app&_locale=en&theme=plain-light, plus the matching privacy
        // path.
        if (privacyPolicy && termsAndC) {
            viewModel.termsLiveData.q(new TermsData(true,
                    baseUrl + "/terms_and_conditions?view=app&_locale=" + lang + "&theme=" + (isLightTheme ? "plain-light" : ""),
                    baseUrl + "/privacy_policy?view=app&_locale=" + lang + "&theme=" + (isLightTheme ? "plain-light" : ""),
                    viewModel.loginResponse.getTcLastVersion(), viewModel.loginResponse.getPpLastVersion()));
        } else if (privacyPolicy) {
            // Privacy only: the first address is the privacy page and the second address is null.
            viewModel.termsLiveData.q(new TermsData(false,
                    baseUrl + "/privacy_policy?view=app&_locale=" + lang + "&theme=" + (isLightTheme ? "plain-light" : ""),
                    null,
                    viewModel.loginResponse.getTcLastVersion(), viewModel.loginResponse.getPpLastVersion()));
        } else {
            // Any other case, including terms alone or neither flag, sends only the terms page.
            viewModel.termsLiveData.q(new TermsData(false,
                    baseUrl + "/terms_and_conditions?view=app&_locale=" + lang + "&theme=" + (isLightTheme ? "plain-light" : ""),
                    null,
                    viewModel.loginResponse.getTcLastVersion(), viewModel.loginResponse.getPpLastVersion()));
        }
    }
}
