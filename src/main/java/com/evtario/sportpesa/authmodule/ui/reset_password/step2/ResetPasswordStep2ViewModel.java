package com.evtario.sportpesa.authmodule.ui.reset_password.step2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.x_2;

import analytics.AnalyticsTracker;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import injection.AppInjector;

import com.google.gson.Gson;

import repository.AuthRepository;

public class ResetPasswordStep2ViewModel extends BaseViewModel {
    public AuthRepository repository;
    public PreferencesStore preferences;
    public AnalyticsTracker configStore;
    public Gson tracker;

    public ResetPasswordParams params;

    public x_2 errorEvents = new x_2();
    public x_2 passwordValidity = new x_2();
    public x_2 uiState = new x_2();
    public x_2 resendState = new x_2();
    public x_2 successEvents;
    public x_2 loading;

    /**
     * The fetched dependencies come from the shared app component, so they are the ones provided
     * there and not built for this view model.
     */
    public ResetPasswordStep2ViewModel(LifecycleOwner owner) {
        super(owner);
        // Creates an x_2 that is not stored anywhere.
        new x_2();
        successEvents = new x_2();
        loading = new x_2();

        AppComponent dependencies = AppInjector.component;
        repository = (AuthRepository) dependencies.authRepositoryProvider.get();
        preferences = (PreferencesStore) dependencies.preferencesProvider.get();
        configStore = (AnalyticsTracker) dependencies.analyticsTrackerProvider.get();
        tracker = (Gson) dependencies.jsonConverterProvider.get();
        // Starts with loading set to true.
        loading.q(Boolean.TRUE);
    }
}
