/*
 * Presenter base whose constructor takes an analytics tracker, a preferences store and an
 * encrypted credentials store from AppHolder.instance and keeps them in public fields.
 */
package app.auth.presenter;

import app.AppHolder;
import app.analytics2.AnalyticsTracker;
import app.errors.ViewPresenter;
import com.evtario.sportpesa.commonmodule.data.preferences.EncryptedCredentialsStore;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import injection.ProviderModule;

public class ViewDependencies extends ViewPresenter {
    public AnalyticsTracker userService;
    public PreferencesStore preferences;
    public EncryptedCredentialsStore cachePreferences;

    public ViewDependencies() {
        // AppHolder.instance must be set first, and each provider result is cast, so a provider
        // that returns another type makes construction fail with ClassCastException.
        ProviderModule providerModule = AppHolder.instance;
        this.userService = (AnalyticsTracker) providerModule.clockProvider.get();
        preferences = (PreferencesStore) providerModule.localeProvider.get();
        cachePreferences = (EncryptedCredentialsStore) providerModule.eventHandlerProvider.get();
    }
}
