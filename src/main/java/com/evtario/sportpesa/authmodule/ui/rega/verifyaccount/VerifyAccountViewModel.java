/*
 * Holds the verification screen's state: four LiveData values the fragment observes, dependencies
 * fetched once from the application component in the constructor, and the RegistrationParams the
 * fragment assigns after restoring them. reportSuccessfulRegistration sends one analytics event
 * describing a completed registration.
 */
package com.evtario.sportpesa.authmodule.ui.rega.verifyaccount;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import c8.n_2;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.data.preferences.AppConfigPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import repository.AuthRepository;

import push.XtremePushManager;

import injection.AppInjector;

import analytics.AnalyticsTracker;

import di.AppComponent;

public class VerifyAccountViewModel extends BaseViewModel {

    /**
     * These are untyped; the fragment observes each one with a StateObserver whose index
     * identifies it.
     */
    public MutableLiveData loadingState = new MutableLiveData();
    public MutableLiveData phoneErrorMessage = new MutableLiveData();
    public MutableLiveData codeErrorMessage = new MutableLiveData();
    public MutableLiveData verificationState = new MutableLiveData();

    public AuthRepository accountRepository;
    public AnalyticsTracker analytics;
    public PreferencesStore preferences;
    public AppConfigPreferences appPreferences;
    public XtremePushManager dataStore;
    public n_2 jsonConverter;
    public Context context;
    /**
     * Stays null unless the fragment restores saved params and assigns them in onViewCreated.
     */
    public RegistrationParams registrationParams;

    public VerifyAccountViewModel(@NonNull LifecycleOwner viewOwner) {
        super(viewOwner);
        // AppInjector.component must be initialized before any instance is built, or these
        // provider lookups fail with a NullPointerException.
        AppComponent component = AppInjector.component;
        accountRepository = (AuthRepository) component.authRepositoryProvider.get();
        analytics = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        preferences = (PreferencesStore) component.preferencesStoreProvider.get();
        appPreferences = (AppConfigPreferences) component.appConfigPreferencesProvider.get();
        dataStore = (XtremePushManager) component.xtremePushManagerProvider.get();
        jsonConverter = (n_2) component.jsonConverterProvider.get();
        context = (Context) component.contextProvider.get();
    }

    /**
     * The same number fills three identity keys; for example, "123" sets userId, username and
     * mobile all to "123", and country and verified are always "ke" and the string "true".
     */
    public final void reportSuccessfulRegistration(String number) {
        Bundle params = new Bundle();
        params.putString("userId", number);
        params.putString("username", number);
        params.putString("mobile", number);
        params.putString("country_of_residence", "ke");
        params.putString("verified", "true");
        analytics.logEvent("successfulRegistration", params);
    }

}
