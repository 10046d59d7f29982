/*
 * On construction, fetches a PreferencesStore and an AnalyticsTracker from the app-wide
 * ProviderModule.
 */
package app.view.commands3;

import app.analytics2.AnalyticsTracker;
import app.AppHolder;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import app.errors.ResettablePresenter;
import injection.ProviderModule;

public final class PreferencesPresenter extends ResettablePresenter {

    public PreferencesStore preferences;
    public AnalyticsTracker service;

    public PreferencesPresenter() {
        ProviderModule module = AppHolder.providerModule;

        // The objects come from providers named localeProvider and clockProvider and are cast. A
        // provider yielding another type throws ClassCastException here.
        preferences = (PreferencesStore) module.localeProvider.get();
        service = (AnalyticsTracker) module.clockProvider.get();
    }
}
