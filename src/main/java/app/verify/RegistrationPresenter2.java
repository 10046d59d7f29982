/*
 * Presenter for a RegistrationView2. When built, it takes its collaborators from the shared
 * ProviderModule. If a country config is present, it sends that config's help number and support
 * email to the view straight away.
 */
package app.verify;

import app.AppHolder;
import app.analytics2.AnalyticsTracker;
import app.auth.repository.AuthRepository;
import app.errors.ViewPresenter;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import injection.ProviderModule;
import com.google.gson.Gson;

public final class RegistrationPresenter2 extends ViewPresenter<RegistrationView2> {

    /**
     * The constructor leaves both params fields null.
     */
    public RegistrationParams                            registrationParams;
    public RegistrationZaParams registrationZaParams;
    public AuthRepository                                   userManager;
    public PreferencesStore                              preferences;
    public AnalyticsTracker                              configProvider;
    public Gson                                    sessionStore;

    public RegistrationPresenter2() {
        ProviderModule providerModule = AppHolder.providers;
        // Each provider's get() result is cast to its field's type, so a provider that yields
        // another type fails here with ClassCastException.
        this.userManager = (AuthRepository) providerModule.chatServiceProvider.get();
        this.preferences = (PreferencesStore) providerModule.localeProvider.get();
        this.configProvider = (AnalyticsTracker) providerModule.clockProvider.get();
        this.sessionStore = (Gson) providerModule.apiProvider.get();
        // Guards the getCountryConfig() calls below against a null config.
        if (((AppPreferences) this.preferences).getCountryConfig() != null) {
            // Passed as the two showLoginResult strings: help number first, support email second.
            this.view.showLoginResult(((AppPreferences) this.preferences).getCountryConfig().getNumber1Help(),
                    ((AppPreferences) this.preferences).getCountryConfig().getEmailSupport());
        }
    }

}
