/*
 * A registration presenter that pulls its collaborators from the shared provider module at
 * construction. It reports a completed registration as an analytics event, with the phone number
 * serving as the user identity. LoadingToggleAction reads this presenter's view to toggle loading.
 */
package app.view;

import android.content.Context;
import android.os.Bundle;

import app.analytics2.AnalyticsTracker;
import app.AppHolder;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.data.preferences.EncryptedCredentialsStore;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import app.errors.ViewPresenter;
import injection.ProviderModule;
import com.google.gson.Gson;
import app.push3.PushManager;
import app.auth.repository.AuthRepository;

public final class RegistrationPresenter extends ViewPresenter {

    public PushManager analytics;
    public Gson authService;
    public Context context;
    public PreferencesStore userPreferences;
    public EncryptedCredentialsStore sessionPreferences;
    public AnalyticsTracker router;

    public AuthRepository regRepo;
    public RegistrationParams params;


    public RegistrationPresenter() {
        // Each provider result is cast to its field's declared type, so a provider that yields
        // another type throws ClassCastException here. AppHolder.providers must be set before
        // construction.
        ProviderModule module = AppHolder.providers;
        this.regRepo = (AuthRepository) module.chatServiceProvider.get();
        this.router = (AnalyticsTracker) module.clockProvider.get();
        this.userPreferences = (PreferencesStore) module.localeProvider.get();
        this.sessionPreferences = (EncryptedCredentialsStore) module.eventHandlerProvider.get();
        this.analytics = (PushManager) module.analyticsProvider.get();
        this.authService = (Gson) module.apiProvider.get();
        this.context = (Context) module.dialogProvider.get();
    }

    /**
     * Logs the successful registration analytics event for the given user.
     */
    public final void sendRegistrationSuccess(String phoneNumber) {

        Bundle appBundle = new Bundle();

        // The same phone number fills userId, username and mobile. The country and verified values
        // are fixed strings and are not taken from the input.
        appBundle.putString("userId", phoneNumber);
        appBundle.putString("username", phoneNumber);
        appBundle.putString("mobile", phoneNumber);
        appBundle.putString("country_of_residence", "ke");
        appBundle.putString("verified", "true");


        // The event is sent through router, the AnalyticsTracker taken from clockProvider.
        router.logEventWithParams("successfulRegistration", appBundle);
    }

}
