/*
 * Builds the registration flow's view model. On construction it reads the app config and an
 * analytics tracker straight from AppInjector.appComponent, so that component must already be
 * initialized. Only the tracker is kept in a field.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import analytics.AnalyticsTracker;

import component.AppComponent;

import injection.AppInjector;

public class RegistrationZAViewModel extends BaseViewModel {

    public AnalyticsTracker analytics;


    public RegistrationZAViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        AppComponent component = AppInjector.appComponent;
        AppConfigResponse appConfig = (AppConfigResponse) component.appConfigProvider.get();
        analytics = (AnalyticsTracker) component.analyticsProvider.get();
    }
}
