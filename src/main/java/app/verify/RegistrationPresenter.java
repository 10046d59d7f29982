/*
 * Presenter for the registration screen that takes its repository, preferences and analytics
 * tracker from AppHolder providers and starts with a fresh RegistrationParams. Its instance
 * initializer reads the country config from the preferences and passes whether the Calrotro promo
 * is enabled to the view's setLoadingVisible.
 */
package app.verify;

import app.AppHolder;
import app.analytics2.AnalyticsTracker;
import app.auth.repository.AuthRepository;
import app.errors.ViewPresenter;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

public final class RegistrationPresenter extends ViewPresenter {
    public AuthRepository loginService = ((AuthRepository) AppHolder.providers.chatServiceProvider.get());
    public PreferencesStore preferences = ((PreferencesStore) AppHolder.providers.localeProvider.get());
    public AnalyticsTracker promoRepository = ((AnalyticsTracker) AppHolder.providers.clockProvider.get());
    public RegistrationParams registrationParams = new RegistrationParams();
    

    {

        // The field initializers above run before this block, so preferences is set when it is
        // read. It must be an AppPreferences, because it is cast to one twice below.
        RegistrationView registrationView = (RegistrationView) this.view;
        boolean enabled = true;
        // A missing country config counts the same as the promo being disabled, so a null config
        // never reaches isCalrotroPromoEnabled.
        if (((AppPreferences) this.preferences).getCountryConfig() == null || !((AppPreferences) this.preferences).getCountryConfig().isCalrotroPromoEnabled()) {
            enabled = false;
        }
        registrationView.setLoadingVisible(enabled);
    }
}
