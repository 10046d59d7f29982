/*
 * Holds the state for the code confirmation screen: registration parameters, four injected
 * dependencies and six LiveData streams that CodeConfirmFragment observes. The fragment observes
 * five of the streams from onCreate and visibilityState from onViewCreated. The dependencies come
 * from the app-wide injector component's providers when the view model is built.
 */
package com.evtario.sportpesa.authmodule.ui.codeconfirm;

import analytics.AnalyticsTracker;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import component.AppComponent;

import injection.AppInjector;

import repository.AuthRepository;

import serialization.JsonSerializer;

public class CodeConfirmViewModel extends BaseViewModel {
    public RegistrationParams registrationParams;
    public RegistrationZaParams registrationZaParams;
    public AuthRepository apiService;
    public PreferencesStore preferences;
    public AnalyticsTracker userService;
    public JsonSerializer configService;
    /**
     * Each stream is created during field initialization, so all six exist before the constructor
     * body runs and before any observer attaches.
     */
    public MutableLiveData loadingState = new MutableLiveData();
    public MutableLiveData errorState = new MutableLiveData();
    public MutableLiveData sentState = new MutableLiveData();
    public MutableLiveData timerState = new MutableLiveData();
    public MutableLiveData successState = new MutableLiveData();
    public MutableLiveData visibilityState = new MutableLiveData();

    public CodeConfirmViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent sportpesaComponent = AppInjector.component;
        this.apiService = (AuthRepository) sportpesaComponent.authRepositoryProvider.get();
        this.preferences = (PreferencesStore) sportpesaComponent.preferencesProvider.get();
        this.userService = (AnalyticsTracker) sportpesaComponent.analyticsTrackerProvider.get();
        this.configService = (JsonSerializer) sportpesaComponent.jsonSerializerProvider.get();
        // Boolean.TRUE is handed to visibilityState while the view model is being built, which is
        // before the fragment's onViewCreated observer exists.
        this.visibilityState.q(Boolean.TRUE);
    }
}
