/*
 * Holds the two LiveData streams, state and events, that AccountSetupFragment observes in
 * onCreate. The constructor creates both before anything can observe them, and it pulls its
 * dependencies from the app-wide injector component.
 */
package com.evtario.sportpesa.authmodule.ui.accountsetup;

import analytics.AnalyticsTracker;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import component.AppComponent;

import injection.AppInjector;

import repository.AuthRepository;

public class AccountSetupViewModel extends BaseViewModel {
    /**
     * Raw-typed. The fragment observes it with AccountSetupObserver variant 1.
     */
    public MutableLiveData eventLiveData;
    /**
     * Raw-typed. The fragment observes it with AccountSetupObserver variant 0.
     */
    public MutableLiveData stateLiveData;

    public AccountSetupViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.stateLiveData = new MutableLiveData();
        this.eventLiveData = new MutableLiveData();
        AppComponent appComponent = AppInjector.component;
        AuthRepository authRepository = (AuthRepository) appComponent.authRepositoryProvider.get();
        PreferencesStore preferencesStore = (PreferencesStore) appComponent.preferencesProvider.get();
        AnalyticsTracker userService = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
    }
}
