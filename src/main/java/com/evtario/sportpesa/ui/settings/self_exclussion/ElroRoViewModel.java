/*
 * Gathers the settings API, an auth repository, app and app-config preferences and an analytics
 * tracker from AppInjector's service locator when constructed; no request is made here and
 * elroRoLiveData starts empty.
 */
package com.evtario.sportpesa.ui.settings.self_exclussion;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.preferences.AppConfigPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import settings.SettingsApi;

import auth.AuthRepository;

import analytics.AnalyticsTracker;

import injection.AppInjector;

import locator.ServiceLocator;

import com.evtario.sportpesa.data.preferences.AppPreferences;

public class ElroRoViewModel extends BaseViewModel {

    public SettingsApi settingsApi;
    public AppPreferences appPreferences;
    public AppConfigPreferences appConfigPreferences;
    /**
     * Holds the AuthRepository from the locator's auth repository provider.
     */
    public AuthRepository elroRoService;
    /**
     * Holds the AnalyticsTracker from the analytics tracker provider.
     */
    public AnalyticsTracker limitRepository;
    public MutableLiveData elroRoLiveData = new MutableLiveData();


    public ElroRoViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        // Each provider's result is cast to its field's type, so a provider returning another type
        // throws ClassCastException here.
        ServiceLocator serviceLocator = AppInjector.serviceLocator;
        settingsApi = (SettingsApi) serviceLocator.settingsApiProvider.get();
        elroRoService = (AuthRepository) serviceLocator.authRepositoryProvider.get();
        appPreferences = (AppPreferences) serviceLocator.appPreferencesProvider.get();
        appConfigPreferences = (AppConfigPreferences) serviceLocator.appConfigPreferencesProvider.get();
        limitRepository = (AnalyticsTracker) serviceLocator.analyticsTrackerProvider.get();
    }
}
