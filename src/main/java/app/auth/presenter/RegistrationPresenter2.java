/*
 * Holds registration dependencies taken from the app-wide provider module and reports a completed
 * registration to push messaging and analytics. The constructor fills every field by casting
 * provider results, so AppHolder.providers must be set up before a presenter is created.
 * trackRegistration is static and reaches the presenter's state only through the instance passed
 * to it.
 */
package app.auth.presenter;

import android.content.Context;
import android.os.Bundle;

import app.AppHolder;
import app.analytics2.AnalyticsTracker;
import app.auth.repository.AuthRepository;
import app.errors.ViewPresenter;
import app.features.RegionFlags;
import app.push3.PushManager;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.XtremePushRegaParamsJS;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.EncryptedCredentialsStore;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import injection.ProviderModule;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.Logger2;

public final class RegistrationPresenter2 extends ViewPresenter {
    public AppConfigResponse appConfig;
    public EncryptedCredentialsStore appPreferences;
    public PreferencesStore userPreferences;
    public AnalyticsTracker analytics;
    public PushManager xtremePush;
    public AuthRepository registrationService;
    public Gson registrationApi;
    public Context context;
    public final RegistrationParams registrationParams;

    public RegistrationPresenter2() {
        // Each provider's get() result is cast to the field's type; a provider that returns
        // another type throws ClassCastException here, during construction.
        ProviderModule providers = AppHolder.providers;
        registrationService = (AuthRepository) providers.chatServiceProvider.get();
        appPreferences = (EncryptedCredentialsStore) providers.eventHandlerProvider.get();
        userPreferences = (PreferencesStore) providers.localeProvider.get();
        analytics = (AnalyticsTracker) providers.clockProvider.get();
        xtremePush = (PushManager) providers.analyticsProvider.get();
        registrationApi = (Gson) providers.apiProvider.get();
        context = (Context) providers.dialogProvider.get();
        appConfig = (AppConfigResponse) providers.formatterProvider.get();
        registrationParams = new RegistrationParams();
    }
    /**
     * The push user id is set before the event data is sent. A JSON parse failure is only logged,
     * so the analytics event is still logged afterwards.
     */
    public static void trackRegistration(RegistrationPresenter2 presenter, String userId) {
        presenter.xtremePush.setUserId(userId);
        XtremePushRegaParamsJS xtremePushRegaParams = new XtremePushRegaParamsJS(userId);
        try {
            // Gson turns the params into a JSON string, which is then parsed back into a
            // JSONObject to pass to sendEventData.
            JSONObject eventData = new JSONObject(presenter.registrationApi.toJson(xtremePushRegaParams));
            Context context = presenter.context;
            presenter.xtremePush.sendEventData(context, eventData);
        } catch (JSONException e) {
            Logger2.log("unparseable json Object xtremepush");
        }
        Bundle bundle = new Bundle();
        // The same userId fills userId, username and mobile; channel depends on
        // RegionFlags.isCasino(), while verified and country_of_residence are fixed strings.
        bundle.putString("channel", RegionFlags.isCasino() ? "Android Casino App" : "Android Sportbooks App");
        bundle.putString("userId", userId);
        bundle.putString("username", userId);
        bundle.putString("mobile", userId);
        bundle.putString("verified", "true");
        bundle.putString("country_of_residence", "tz");
        presenter.analytics.logEventWithParams("successfulRegistration", bundle);
    }

}
