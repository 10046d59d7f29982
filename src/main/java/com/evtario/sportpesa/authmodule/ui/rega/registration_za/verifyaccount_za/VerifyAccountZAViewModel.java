/*
 * Holds the dependencies and observable streams behind the ZA verify-account screen. The
 * constructor pulls six objects from the shared application component and passes true to
 * loadingState. The fragment then observes phoneResult, codeResult, idResult, navigationEvent and
 * loadingState through observer indexes 0 to 3 and 7.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsTracker;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import injection.AppInjector;

import json.JsonSerializer;

import push.XtremePushManager;

import repository.AuthRepository;

public class VerifyAccountZAViewModel extends BaseViewModel {

    public VerifyAccountZAViewModel(LifecycleOwner parent) {
        super(parent);
        AppComponent component = AppInjector.appComponent;
        // Each provider result is cast to its expected type, so a provider that supplies another
        // type throws ClassCastException here.
        this.preferences = (PreferencesStore) component.preferencesProvider.get();
        this.accountService = (AuthRepository) component.authRepositoryProvider.get();
        this.registrationService = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        this.apiService = (JsonSerializer) component.jsonSerializerProvider.get();
        this.tracker = (XtremePushManager) component.pushManagerProvider.get();
        this.appContext = (Context) component.contextProvider.get();
        // loadingState is already non-null here because field initializers run after super(parent)
        // and before this body.
        this.loadingState.q(true);
    }

    public PreferencesStore preferences;
    public AuthRepository accountService;
    /**
     * Holds an AnalyticsTracker despite its name. Likewise, apiService holds the JsonSerializer
     * and tracker holds the push manager.
     */
    public AnalyticsTracker registrationService;
    public JsonSerializer apiService;
    public XtremePushManager tracker;
    public Context appContext;
    /**
     * Both parameter objects start as null and are not filled by the constructor.
     */
    public RegistrationParams registrationParams;
    public RegistrationZaParams registrationZaParams;

    /**
     * The streams are untyped MutableLiveData, so observers must cast whatever value arrives.
     */
    public MutableLiveData phoneResult = new MutableLiveData();
    public MutableLiveData codeResult = new MutableLiveData();
    public MutableLiveData idResult = new MutableLiveData();
    public MutableLiveData navigationEvent = new MutableLiveData();
    public MutableLiveData loadingState = new MutableLiveData();
}
