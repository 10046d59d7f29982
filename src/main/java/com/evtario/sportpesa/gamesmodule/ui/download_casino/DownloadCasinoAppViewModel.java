/*
 * Holds the analytics tracker and preferences helper from the shared injector component; the
 * download prompt dialog reads both fields directly to log events and turn the prompt off.
 */
package com.evtario.sportpesa.gamesmodule.ui.download_casino;

import androidx.lifecycle.ViewModel;

import analytics.AnalyticsTracker;

import di.AppComponent;

import injection.Injector;

import prefs.PreferencesHelper;

public class DownloadCasinoAppViewModel extends ViewModel {

    public AnalyticsTracker analytics;
    public PreferencesHelper preferences;

    public DownloadCasinoAppViewModel() {
        AppComponent component = Injector.component;
        analytics = component.analyticsTrackerProvider.get();
        preferences = component.preferencesProvider.get();
    }

}
