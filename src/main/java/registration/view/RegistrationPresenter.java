/*
 * Presenter that takes an analytics tracker and a preferences store from the shared provider
 * module and starts with fresh registration params. On construction it sends its view the country
 * config's CDN service and the theme as consumer id and issuer. storeSession forwards a string to
 * the tracker's logEvent.
 */
package registration.view;

import app.analytics2.AnalyticsTracker;
import app.AppHolder;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import app.errors.ViewPresenter;
import injection.ProviderModule;

public final class RegistrationPresenter extends ViewPresenter {

    public AnalyticsTracker sessionStore;
    public PreferencesStore preferences;
    public RegistrationParams registrationParams;




    public RegistrationPresenter() {
        final ProviderModule module = AppHolder.module;
        this.sessionStore = (AnalyticsTracker) module.clockProvider.get();
        // The store is then cast to AppPreferences, so the provider must supply that type or
        // construction throws ClassCastException.
        this.preferences = (PreferencesStore) module.localeProvider.get();
        this.registrationParams = new RegistrationParams();

        ((RegistrationView) this.view).setConsumer(
                ((AppPreferences)preferences).getCountryConfig().getCdnService(),
                ((AppPreferences)preferences).getTheme()
        );
    }




    /**
     * Passes the text through unchanged.
     */
    public final void storeSession(final String sessionEntries) {
        this.sessionStore.logEvent(sessionEntries);
    }

}
