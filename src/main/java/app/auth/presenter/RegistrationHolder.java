/*
 * Presenter base that resolves an auth repository and an analytics tracker from the
 * application-wide ProviderModule when constructed. It starts with a new RegistrationParams for
 * subclasses or callers to fill.
 */
package app.auth.presenter;

import app.AppHolder;
import app.analytics2.AnalyticsTracker;
import app.auth.repository.AuthRepository;
import app.errors.ViewPresenter;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import injection.ProviderModule;

public class RegistrationHolder extends ViewPresenter {
    public AuthRepository accountService;
    public AnalyticsTracker userService;
    public RegistrationParams registrationParams;

    public RegistrationHolder() {
        // AppHolder.instance must be set before any instance is built. Each cast throws
        // ClassCastException if its provider returns a different type.
        ProviderModule module = AppHolder.instance;
        this.accountService = (AuthRepository) module.chatServiceProvider.get();
        PreferencesStore preferences = (PreferencesStore) module.localeProvider.get();
        this.userService = (AnalyticsTracker) module.clockProvider.get();
        registrationParams = new RegistrationParams();
    }

}
