/*
 * Holds the data behind the phone step. The constructor takes an auth repository, a preferences
 * store and an analytics tracker from the app-wide component, then starts with a new
 * RegistrationParams. It exposes three MutableLiveData streams, which the fragment observes in
 * onCreate.
 */
package com.evtario.sportpesa.authmodule.ui.rega.phone;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import authdata.AuthRepository;

import injection.AppInjector;

import analytics.AnalyticsTracker;

import di.AppComponent;

public class RegaPhoneViewModel extends BaseViewModel {

    public AuthRepository registrationRepository;
    public AnalyticsTracker configRepository;

    public RegistrationParams registrationParams;

    public MutableLiveData inputVisibility = new MutableLiveData();
    public MutableLiveData hintState = new MutableLiveData();
    public MutableLiveData nextEvent = new MutableLiveData();

    public RegaPhoneViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        // AppInjector.appComponent must already be set when this view model is built, or the
        // provider calls throw.
        AppComponent component = AppInjector.appComponent;
        registrationRepository = (AuthRepository) component.authRepositoryProvider.get();
        PreferencesStore preferences = (PreferencesStore) component.preferencesProvider.get();
        configRepository = (AnalyticsTracker) component.analyticsTrackerProvider.get();

        // Each view model instance starts with its own empty RegistrationParams.
        registrationParams = new RegistrationParams();
    }
}
