/*
 * Keeps no state for the ID-type screen; its constructor passes the owner on and reads the auth
 * repository and the analytics tracker from the app component into local variables only.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.regatype;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import repository.AuthRepository;

import analytics.AnalyticsTracker;

import injector.AppInjector;

import component.AppComponent;

public class RegaTypeOfIdViewModel extends BaseViewModel {


    public RegaTypeOfIdViewModel(LifecycleOwner owner) {
        super(owner);
        AppComponent component = AppInjector.component;
        AuthRepository repo = (AuthRepository) component.authRepositoryProvider.get();
        AnalyticsTracker tracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
    }

}
