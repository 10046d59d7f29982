/*
 * Holds the share dialog's preferences, analytics tracker and share-event LiveData; it takes the
 * first two from the app's service locator when constructed and forwards each event name to the
 * tracker.
 */
package com.evtario.sportpesa.ui.jalvedor.jalvedor_share;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import analytics.AnalyticsTracker;

import injection.AppInjector;

import share.ShareEvent;

public class JalveDorShareViewModel extends BaseViewModel {

    public AppPreferences preferences;
    public AnalyticsTracker analytics;
    public MutableLiveData<ShareEvent> shareEvent = new MutableLiveData<ShareEvent>();

    public JalveDorShareViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        preferences = AppInjector.serviceLocator.appPreferencesProvider.get();
        analytics = AppInjector.serviceLocator.analyticsTrackerProvider.get();
        // Records Opened_Sharer once for each view model created, before any share action is
        // tracked.
        trackEvent("Opened_Sharer");
    }

    public final void trackEvent(String event) {
        analytics.track(event);
    }
}
