/*
 * Supplies StartPlayingActivity with an analytics tracker, the preferences store and the
 * app-config preferences, all fetched from the application component at construction.
 * broadcastCompletion uses them to log its step and to store or blank the saved login values.
 */
package com.evtario.sportpesa.authmodule.ui.startplaying;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.data.preferences.AppConfigPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import analytics.AnalyticsTracker;

import injection.AppInjector;

import component.AppComponent;

/**
 * View model for the start playing activity
 */
public class StartPlayingViewModel extends BaseViewModel {

    public AnalyticsTracker analytics;
    public PreferencesStore preferences;
    public AppConfigPreferences userSession;

    public StartPlayingViewModel(final LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent component = AppInjector.component;
        analytics = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        preferences = (PreferencesStore) component.preferencesProvider.get();
        userSession = (AppConfigPreferences) component.appConfigPreferencesProvider.get();
    }
}
