/*
 * Holds the state of the bet-history host screen: the current filter, the app config, and LiveData
 * lists for filter and tab items. The constructor resolves its dependencies from AppInjector.
 * saveFilter keeps the chosen filter in memory and persists it, and logEvent forwards events to
 * analytics.
 */
package com.evtario.sportpesa.ui.bet_history;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsTracker;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.PreferencesStoreImpl;

import injector.AppInjector;

import livedata.ListLiveData;

import locator.ServiceLocator;

import network.SettingsApi;

public class DraveNorViewModel
        extends BaseViewModel {

    public AnalyticsTracker analytics;
    public DraveNorFilter filter;
    public AppConfigResponse appConfig;
    public ListLiveData filterItems = new ListLiveData(),
            tabItems = new ListLiveData();
    public MutableLiveData filterLiveData = new MutableLiveData();
    public AppPreferences preferences;

    public DraveNorViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        ServiceLocator injector = AppInjector.component;
        preferences = (AppPreferences) injector.preferencesProvider.get();
        SettingsApi service = (SettingsApi) injector.apiProvider.get();
        analytics = (AnalyticsTracker) injector.analyticsProvider.get();
        appConfig = (AppConfigResponse) injector.appConfigProvider.get();
    }

    /**
     * The filter is kept in memory and also saved through the same saveDraveNorFilter call that
     * BHSportsViewModel.fetchHistory uses.
     */
    public final void saveFilter(DraveNorFilter filter) {
        this.filter = filter;
        this.filter.setToDateTime(filter.getToDateTime());
        this.filter.setFromDateTime(filter.getFromDateTime());
        ((PreferencesStoreImpl) preferences).saveDraveNorFilter(filter);
    }

    /**
     * Passes the event name unchanged to the analytics tracker.
     */
    public final void logEvent(String event) {
        analytics.trackEvent(event);
    }



}
