/*
 * Supports the Kenya registration screen. The constructor takes the app config and the analytics
 * tracker from AppInjector.appComponent, which must be initialized before this view model is
 * built.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_ke;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import analytics.AnalyticsTracker;

import injection.AppInjector;

import di.AppComponent;

public class RegistrationKEViewModel extends BaseViewModel {

    public AppConfigResponse appConfig;
    public AnalyticsTracker configRepository;

    public RegistrationKEViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent component = AppInjector.appComponent;

        // The config is read once at construction, so later changes to the provided value are not
        // seen through this field.
        this.appConfig = (AppConfigResponse) component.appConfigProvider.get();
        this.configRepository = (AnalyticsTracker) component.analyticsTrackerProvider.get();
    }
}
