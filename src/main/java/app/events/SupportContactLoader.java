/*
 * Runs as an instance initializer, so each construction fetches the store from AppHolder's
 * component, keeps it in preferences and passes two country-config values to the view cast to this
 * package's AuthView.
 */
package app.events;

import app.errors.ViewPresenter;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

public final class SupportContactLoader extends ViewPresenter {

    public PreferencesStore preferences;

    // Shows the help line number and support e-mail from the stored country config.
    {
        // Both getters go through AppPreferences, so the store must be that type or the cast
        // throws.
        PreferencesStore store = preferences = (PreferencesStore)app.AppHolder
                .component.localeProvider.get();
        ((AuthView)view).setParams(((AppPreferences)store).
                getCountryConfig().getNumber1Help(), ((AppPreferences)
                preferences).getCountryConfig().getEmailSupport());
    }
}
