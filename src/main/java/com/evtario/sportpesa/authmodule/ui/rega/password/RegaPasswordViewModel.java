/*
 * View model for the password step that takes the analytics tracker from AppInjector.component and
 * holds a fresh RegistrationParams, plus LiveData for hints and errors that the fragment observes.
 */
package com.evtario.sportpesa.authmodule.ui.rega.password;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import analytics.AnalyticsTracker;

import injector.AppInjector;

public class RegaPasswordViewModel extends BaseViewModel {

  public AnalyticsTracker repository;
  public MutableLiveData hintsLiveData;
  public MutableLiveData errorLiveData;

  public RegistrationParams registrationParams;

  public RegaPasswordViewModel(LifecycleOwner owner) {
    super(owner);
    // Both start with no value, so their observers are not called until something sets one.
    hintsLiveData = new MutableLiveData();
    errorLiveData = new MutableLiveData();
    repository = (AnalyticsTracker) AppInjector.component.analyticsTrackerProvider.get();
    registrationParams = new RegistrationParams();
  }
}
