/*
 * A presenter that, when constructed, takes its repository, analytics tracker, preferences, Gson,
 * push manager and Android Context from the global provider module. It then asks the view to show
 * two country-config values. Its fields are public so that RegistrationResultSubscriber can read
 * and fill them directly: params, tracker, gson, context and the push manager.
 */
package app.auth;

import android.content.Context;

import app.analytics2.AnalyticsTracker;
import app.AppHolder;
import app.errors.ViewPresenter;
import injection.ProviderModule;
import com.google.gson.Gson;
import app.push3.PushManager;
import app.auth.repository.AuthRepository;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

public final class RegistrationPresenter extends ViewPresenter {

    public AuthRepository repository;
    public AnalyticsTracker tracker;
    /**
     * Created on demand by RegistrationResultSubscriber when it is still null as a successful
     * response arrives.
     */
    public RegistrationParams params;
    public RegistrationZaParams zaParams;

    public PushManager xtremePush;
    public Context context;
    public Gson gson;
    public PreferencesStore preferences;

    public RegistrationPresenter() {
        ProviderModule providers = AppHolder.providerModule;
        // Each provider's result is cast to the field's type. The module must bind these providers
        // to these types, or construction throws ClassCastException.
        this.repository = (AuthRepository) providers.chatServiceProvider.get();
        this.tracker = (AnalyticsTracker) providers.clockProvider.get();
        this.preferences = (PreferencesStore) providers.localeProvider.get();
        this.gson = (Gson) providers.apiProvider.get();
        this.xtremePush = (PushManager) providers.analyticsProvider.get();
        this.context = (Context) providers.dialogProvider.get();
        ((RegistrationEventListener2) this.view).showUsernameAndPasswordError(((AppPreferences) this.preferences).getCountryConfig().getNumber1Help(), ((AppPreferences) this.preferences).getCountryConfig().getEmailSupport());
    }
}
