/*
 * View model for the share dialog. It takes an analytics tracker from the app's service locator
 * and forwards event names to it.
 */
package com.evtario.sportpesa.ui.home.goal_rush;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import tracking.AnalyticsTracker;

import injection.AppInjector;

import di.ServiceLocator;

public class GarroBexShareViewModel extends BaseViewModel {

    public AnalyticsTracker analytics;

    public GarroBexShareViewModel(LifecycleOwner owner) {
        super(owner);

        ServiceLocator locator = AppInjector.component;
        AppPreferences preferences = (AppPreferences) locator.appPreferences.get();
        analytics = (AnalyticsTracker) locator.analyticsTracker.get();

        // Constructing the view model logs "Opened_Sharer_GR", so each new instance records one
        // opening of the sharer.
        trackEvent("Opened_Sharer_GR");
    }

    public final void trackEvent(String event) {
        analytics.logEvent(event);
    }

}
