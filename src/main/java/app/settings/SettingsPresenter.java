/*
 * Drives the settings screen: dependencies come from AppHolder.providers, and every screen change
 * is a SettingsView call on viewState. Construction logs an analytics event and sets up the
 * language row and theme switch from preferences. getStatus fetches the profile with loading shown
 * around the request and hands the result to ProfileSubscriber. The other methods answer user
 * toggles.
 */
package app.settings;

import app.AppHolder;
import app.analytics2.AnalyticsTracker;
import app.auth.repository.AuthRepository;
import app.errors.ViewPresenter;
import app.ui.ValueUtils;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.EncryptedCredentialsStore;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

public final class SettingsPresenter extends ViewPresenter {

    public AuthRepository dataManager = (AuthRepository) AppHolder.providers.chatServiceProvider.get();

    /**
     * Also cast to AppPreferences wherever the theme, country config or user status is needed.
     */
    public PreferencesStore preferences = (PreferencesStore) AppHolder.providers.localeProvider.get();

    public EncryptedCredentialsStore settingsPreferences = (EncryptedCredentialsStore) AppHolder.providers.eventHandlerProvider.get();

    public AnalyticsTracker analytics;

    /**
     * Field initializers run before this body, so preferences is already set when getCountryConfig
     * is read.
     */
    public SettingsPresenter() {
        this.analytics = (AnalyticsTracker) AppHolder.providers.clockProvider.get();
        this.analytics.logEvent("Access_to_settings");
        AppConfigResponse configResponse = ((AppPreferences) this.preferences).getCountryConfig();
        // The language row shows only for more than one language: two configured languages give
        // true, one gives false, and a missing config or an empty list also gives false. The
        // switch is checked only for the exact theme t_dark.
        if (configResponse != null && ValueUtils.isNotEmpty(configResponse.getLanguages())) {
            ((SettingsView) this.viewState).configureView(configResponse.getLanguages().size() > 1, ((AppPreferences) this.preferences).getTheme().equals("t_dark"));
        } else {
            ((SettingsView) this.viewState).configureView(false, ((AppPreferences) this.preferences).getTheme().equals("t_dark"));
        }
    }

    /** Reloads the profile so the status row shows whether the account is (pre-)verified. */
    public final void getStatus() {
        // doOnTerminate runs on both completion and error, so the indicator shown at subscription
        // is hidden either way; the resulting Subscription is added to subscriptions.
        this.subscriptions.add(this.dataManager.getProfile(ApiVersionDetector.getApiVersion(), this.preferences.getUsername(), this.preferences.getToken()).doOnSubscribe(new ToggleAction(this, 0)).doOnTerminate(new ToggleAction(this, 1)).subscribe(new ProfileSubscriber(this, 0)));
    }

    /** Shows the fingerprint/pattern row: fingerprint when the device has it, else pattern. */
    public final void setFingerprintAvailable(boolean available) {
        ((SettingsView) this.viewState).updateState(available, this.settingsPreferences.hasFingerprintCredentials(), this.settingsPreferences.hasPatternCredentials());
    }

    /** Stores the chosen theme and restarts the main screen so it takes effect. */
    public final void applyNewTheme(String theme) {
        ((AppPreferences) this.preferences).setTheme(theme);
        ((SettingsView) this.viewState).openMainActivity();
    }

    /** Switching on opens the enrolment dialog; switching off drops the stored credentials. */
    public final void enableDisableFingerprintOrPattern(boolean checked, boolean fingerprint) {
        if (checked) {
            if (fingerprint) {
                ((SettingsView) this.viewState).showFingerprintEnableDialog();
            } else {
                ((SettingsView) this.viewState).showPatternEnableDialog();
            }
        } else if (fingerprint) {
            // Turning fingerprint off resets only its stored password, while turning pattern off
            // also resets the PIN code.
            this.settingsPreferences.setFingerprintPassword("");
        } else {
            this.settingsPreferences.setPatternPassword("");
            this.settingsPreferences.setPatternPinCode("");
        }
    }
}
