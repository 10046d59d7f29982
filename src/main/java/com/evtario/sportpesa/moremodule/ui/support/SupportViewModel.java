/*
 * At construction, takes the preference store and analytics tracker from the shared app component,
 * passes the stored app config to contentData when one exists, and tracks an Access_to_Support
 * event, so each SupportViewModel built records one such event.
 */
package com.evtario.sportpesa.moremodule.ui.support;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import util.ViewBindings;

import analytics.AnalyticsTracker;

public class SupportViewModel extends BaseViewModel {

    public PreferencesStore preferencesStore;
    public AnalyticsTracker analyticsTracker;
    public MutableLiveData contentData = new MutableLiveData();

    public SupportViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        AppComponent component = ViewBindings.appComponent;
        preferencesStore = (PreferencesStore) component.preferencesStoreProvider.get();
        analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();

        // The cast requires the provided store to be an AppPreferencesWrapper, or a
        // ClassCastException is thrown.
        AppConfigResponse appConfigResponse = ((AppPreferencesWrapper) preferencesStore).getAppConfig();
        // With no stored config, contentData is given nothing, but the event below is still
        // tracked.
        if (appConfigResponse != null)
            contentData.q(appConfigResponse);

        analyticsTracker.trackEvent("Access_to_Support");

    }
}
