/*
 * Holds the state for the second reset-password step: LiveData fields that
 * ResetPasswordStep2Fragment observes, the ResetPasswordParams it validates with, and an
 * AuthRepository and other services taken from AppInjector.component in the constructor. The
 * fragment reads repository, params and disposables directly when submitting, so these public
 * fields are part of how the two classes work together.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password.step2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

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

    /**
     * Null until the fragment's first submitReset creates it.
     */
    public ResetPasswordParams params;

    public MutableLiveData errorEvents = new MutableLiveData();
    public MutableLiveData passwordValidity = new MutableLiveData();
    public MutableLiveData uiState = new MutableLiveData();
    public MutableLiveData resendState = new MutableLiveData();
    public MutableLiveData successEvents;
    public MutableLiveData loading;

    public ResetPasswordStep2ViewModel(LifecycleOwner owner) {
        super(owner);
        // Creates a MutableLiveData that is not stored anywhere.
        new MutableLiveData();
        successEvents = new MutableLiveData();
        loading = new MutableLiveData();

        // AppInjector.component must be set before any instance is built, or this line throws
        // NullPointerException.
        AppComponent dependencies = AppInjector.component;
        repository = (AuthRepository) dependencies.authRepositoryProvider.get();
        preferences = (PreferencesStore) dependencies.preferencesProvider.get();
        configStore = (AnalyticsTracker) dependencies.analyticsTrackerProvider.get();
        tracker = (Gson) dependencies.jsonConverterProvider.get();
        loading.q(Boolean.TRUE);
    }
}
