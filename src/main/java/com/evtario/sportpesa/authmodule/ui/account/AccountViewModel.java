/*
 * Holds the state for the account sign-up step. At construction it takes its repository,
 * preferences and analytics tracker from the static AppInjector component, and it exposes six
 * live-data fields that AccountFragment observes. Only calrotroPromoEnabled gets a value in this
 * class, from the stored app config, and registrationParams starts as a new RegistrationParams.
 */
package com.evtario.sportpesa.authmodule.ui.account;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import nf.AnalyticsTracker;

import qd.AuthRepository;

import r6.AppInjector;

import sd.AppComponent;

public class AccountViewModel extends BaseViewModel {

    public AuthRepository registrationRepository;
    /**
     * Holds the AnalyticsTracker taken from the injector.
     */
    public AnalyticsTracker configRepository;
    public PreferencesStore preferences;

    public RegistrationParams registrationParams;

    /**
     * Created eagerly, so AccountFragment.onCreate can register observers on them without null
     * checks; apart from calrotroPromoEnabled, none gets a value here.
     */
    public MutableLiveData loadingState = new MutableLiveData();
    public MutableLiveData calrotroPromoEnabled = new MutableLiveData();
    public MutableLiveData registrationResult = new MutableLiveData();
    public MutableLiveData errorMessage2 = new MutableLiveData();
    public MutableLiveData navigationEvent = new MutableLiveData();
    public MutableLiveData validationState = new MutableLiveData();

    public AccountViewModel(LifecycleOwner owner) {
        super(owner);

        // AppInjector.component must be set before any AccountViewModel is built, or the provider
        // lookups fail with a NullPointerException.
        AppComponent component = AppInjector.component;
        registrationRepository = (AuthRepository) component.authRepositoryProvider.get();
        preferences = (PreferencesStore) component.preferencesProvider.get();
        configRepository = (AnalyticsTracker) component.analyticsTrackerProvider.get();

        // False when no app config is stored yet, so the Calrotro promo starts disabled.
        calrotroPromoEnabled.q(((AppPreferencesWrapper) preferences).getAppConfig() != null
                && ((AppPreferencesWrapper) preferences).getAppConfig().isCalrotroPromoEnabled());
        // Each view model gets its own params object, so values do not carry over between
        // instances.
        registrationParams = new RegistrationParams();

    }

}
