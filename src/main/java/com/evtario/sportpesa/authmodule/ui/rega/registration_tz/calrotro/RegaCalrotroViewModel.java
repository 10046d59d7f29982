/*
 * Holds the referral step's state, which RegaCalrotroFragment observes and fills. The constructor
 * takes an analytics tracker and a preferences store from AppInjector.appComponent, so that
 * component must be initialized first. trackStep forwards step names to the tracker.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_tz.calrotro;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import analytics.AnalyticsTracker;

import component.AppComponent;

import injection.AppInjector;

public class RegaCalrotroViewModel extends BaseViewModel {
    /**
     * stepEvents receives ChatRedirectEvent objects from failed validation, and referralValue
     * receives the accepted referral string.
     */
    public MutableLiveData stepEvents = new MutableLiveData();
    public MutableLiveData referralValue = new MutableLiveData();

    public AnalyticsTracker analytics;
    public PreferencesStore preferences;
    public RegistrationParams registrationParams;

    public RegaCalrotroViewModel(LifecycleOwner owner) {
        super(owner);

        AppComponent component = AppInjector.appComponent;
        analytics = (AnalyticsTracker) component.analyticsProvider.get();
        preferences = (PreferencesStore) component.preferencesProvider.get();

        // Each view model instance gets its own RegistrationParams, so a referral set by the
        // fragment lives only as long as this view model.
        registrationParams = new RegistrationParams();
    }

    public final void trackStep(String step) {
        analytics.track(step);
    }
}
