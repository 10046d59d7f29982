/*
 * Holds the dependencies and form state of the personal-details registration step; the constructor
 * takes its repository, analytics tracker, push manager, Gson and Context from the shared
 * AppHolder.component.
 */
package app.auth.registration;

import android.content.Context;

import app.AppHolder;
import app.analytics2.AnalyticsTracker;
import app.auth.repository.AuthRepository;
import app.errors.ViewPresenter;
import app.push3.PushManager;
import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import injection.ProviderModule;
import com.google.gson.Gson;

public final class PersonalDetailsPresenter extends ViewPresenter {
    public AuthRepository repository;
    public Gson jsonParser;
    public AnalyticsTracker analytics;
    public PushManager pushManager;
    /**
     * This field and the ones below it, except context, are left unset by the constructor and stay
     * null until a caller assigns them.
     */
    public RegistrationIoMParams params;
    /** The country of residence chosen on the account step. */
    public String country;
    public PersonalDetailsRegIoM personalDetails;
    public String registrationId;
    public Context context;

    public PersonalDetailsPresenter() {
        // AppHolder.component must be built before this constructor runs.
        ProviderModule providerModule = AppHolder.component;
        // Each get() result is cast, so a provider returning another type throws
        // ClassCastException here.
        this.repository = (AuthRepository) providerModule.chatServiceProvider.get();
        this.analytics = (AnalyticsTracker) providerModule.clockProvider.get();
        this.pushManager = (PushManager) providerModule.analyticsProvider.get();
        this.jsonParser = (Gson) providerModule.apiProvider.get();
        this.context = (Context) providerModule.dialogProvider.get();
    }
}
