/*
 * View model for the intro screen that, on construction, pulls the analytics tracker and the app
 * config from AppInjector.component and exposes whether OTP registration is enabled as observable
 * data.
 */
package com.evtario.sportpesa.authmodule.ui.rega.intro;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import analytics.AnalyticsTracker;

import injector.AppInjector;

import di.AppComponent;

public class RegaIntroViewModel extends BaseViewModel {

  public AnalyticsTracker repository;
  public MutableLiveData otpEnabledLiveData;

  public RegaIntroViewModel(LifecycleOwner owner) {
    super(owner);
    otpEnabledLiveData = new MutableLiveData();
    AppComponent component = AppInjector.component;
    repository = (AnalyticsTracker) component.analyticsTrackerProvider.get();
    AppConfigResponse response = (AppConfigResponse) component.appConfigProvider.get();
    // The flag is read once here, so the LiveData holds that value from construction on.
    otpEnabledLiveData.q(response.isOtpRegistrationEnabled());
  }
}
