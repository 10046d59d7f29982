/*
 * Logs one access event at construction, through the analytics tracker it resolves from the
 * service locator and keeps in a public field.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import analytics.AnalyticsTracker;

import di.ServiceLocator;

import injection.AppInjector;

public class HowToPlayViewModel extends BaseViewModel {

    public AnalyticsTracker analytics;

    public HowToPlayViewModel(LifecycleOwner owner) {
        super(owner);
        new MutableLiveData<>();
        ServiceLocator locator = AppInjector.serviceLocator;
        analytics = locator.analyticsTrackerProvider.get();
        PreferencesStore preferences = locator.commonPreferencesProvider.get();
        analytics.logEvent("Access_to_How_to_play");
    }

}
