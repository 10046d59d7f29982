/*
 * Backs the identification-number step. The fragment observes its nextStepEvents and errorEvents
 * channels directly through these public fields. Each instance takes an analytics tracker from
 * AppInjector.appComponent when created and gets its own RegistrationParams.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import analytics.AnalyticsTracker;

import injection.AppInjector;

public class IdentificationNumberViewModel extends BaseViewModel {

    public MutableLiveData nextStepEvents = new MutableLiveData();
    public MutableLiveData errorEvents = new MutableLiveData();

    public AnalyticsTracker analytics = (AnalyticsTracker) AppInjector.appComponent.analyticsProvider.get();

    public RegistrationParams registrationParams = new RegistrationParams();


    public IdentificationNumberViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }
}
