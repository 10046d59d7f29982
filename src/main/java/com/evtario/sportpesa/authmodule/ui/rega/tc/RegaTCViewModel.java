/*
 * Holds the dependencies and event fields for the terms step. The constructor pulls repositories,
 * preferences, analytics, xtremePushManager, gson, context and appConfig from
 * AppInjector.component, and creates the single RegistrationParams that the terms fragment fills
 * before registering. The six MutableLiveData fields are the ones that fragment observes.
 * trackSuccessfulRegistration records a completed registration through xtremePushManager and
 * analyticsTracker.
 */
package com.evtario.sportpesa.authmodule.ui.rega.tc;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import c8.n_2;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.XtremePushRegaParamsJS;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.AppConfigPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import flavor.AppFlavor;

import analytics.AnalyticsTracker;

import org.json.JSONException;
import org.json.JSONObject;

import repository.AuthRepository;

import push.XtremePushManager;

import injection.AppInjector;

import di.AppComponent;

import images.ImageLoader;

public class RegaTCViewModel extends BaseViewModel {
    public AuthRepository             authRepository;
    public PreferencesStore           userPreferences;
    public AppConfigPreferences       appPreferences;
    public AnalyticsTracker           analyticsTracker;
    public XtremePushManager          xtremePushManager;
    public n_2                        gson;
    public Context                    context;
    /**
     * The terms fragment reads isOtpRegistrationEnabled from this to decide on the SMS permission
     * request and the completion button label.
     */
    public AppConfigResponse          appConfig;
    /**
     * Final and created once in the constructor, so every onClick writes into the same object.
     */
    public final RegistrationParams registrationParams;
    public MutableLiveData                chatEvent    = new MutableLiveData();
    public MutableLiveData                acceptedEvent = new MutableLiveData();
    public MutableLiveData                redirectEvent = new MutableLiveData();
    public MutableLiveData                otpEvent = new MutableLiveData();
    public MutableLiveData                 errorEvent3 = new MutableLiveData();
    public MutableLiveData                successEvent = new MutableLiveData();

    /**
     * AppInjector.component must be ready before construction; each provider is read once.
     */
    public RegaTCViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent appComponent = AppInjector.component;

        authRepository =        (AuthRepository) appComponent.authRepositoryProvider.get();

        userPreferences = (PreferencesStore) appComponent.preferencesStoreProvider.get();
        appPreferences = (AppConfigPreferences) appComponent.appConfigPreferencesProvider.get();
        analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        xtremePushManager = (XtremePushManager) appComponent.xtremePushProvider.get();

        gson = (n_2) appComponent.gsonProvider.get();
        context = (Context) appComponent.contextProvider.get();
        appConfig = (AppConfigResponse) appComponent.appConfigProvider.get();
        registrationParams = new RegistrationParams();
    }


    /**
     * Static and given the view model explicitly. The same number is used as the push user and as
     * userId, username and mobile in the analytics bundle.
     */
    public static void trackSuccessfulRegistration(RegaTCViewModel viewModel, String number){
        viewModel.xtremePushManager.setUser(number);

        XtremePushRegaParamsJS postRegaParams = new XtremePushRegaParamsJS(number);

        try {
            // The push payload is the gson.i string of XtremePushRegaParamsJS, parsed into a
            // JSONObject. A JSONException only logs a message, and the analytics event below is
            // still sent.
            viewModel.xtremePushManager.sendEvent(viewModel.context, new JSONObject(viewModel.gson.i(postRegaParams)));
        } catch (JSONException unused) {
            ImageLoader.log("unparseable json Object xtremepush");

        }
        Bundle bundle = new Bundle();
        // channel depends on AppFlavor.isCasinoApp, while verified and country_of_residence are
        // fixed strings.
        bundle.putString("channel", !AppFlavor.isCasinoApp() ? "Android Sportbooks App" : "Android Casino App");
        bundle.putString("userId", number);
        bundle.putString("username", number);
        bundle.putString("mobile", number);
        bundle.putString("verified", "true");
        bundle.putString("country_of_residence", "tz");

        // Logged under the name "successfulRegistration" with the bundle built above.
        viewModel.analyticsTracker.logEvent("successfulRegistration", bundle);
    }
}
