/*
 * Exposes three MutableLiveData streams for the personal-details fragment, which observes the
 * first two. The streams are raw types, so their values arrive as Object and observers must cast
 * them. The constructor pulls five dependencies from AppInjector.component when it runs.
 */
package com.evtario.sportpesa.authmodule.ui.personaldetails;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import json.JsonSerializer;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import analytics.AnalyticsTracker;

import authdata.AuthRepository;

import pushmessaging.XtremePushManager;

import injector.AppInjector;

import component.AppComponent;

public class PersonalDetailsViewModel extends BaseViewModel {
  public MutableLiveData primaryEvent = new MutableLiveData();
  public MutableLiveData secondaryEvent = new MutableLiveData();
  public MutableLiveData tertiaryEvent = new MutableLiveData();

  public PersonalDetailsViewModel(LifecycleOwner lifecycleOwner) {
    super(lifecycleOwner);

    // Dependencies are resolved from the component but not kept
    AppComponent component = AppInjector.component;
    AuthRepository authRepository = (AuthRepository) component.authRepositoryProvider.get();
    AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
    XtremePushManager xtremePushManager = (XtremePushManager) component.xtremePushManagerProvider.get();
    JsonSerializer jsonSerializer = (JsonSerializer) component.jsonSerializerProvider.get();
    Context context = (Context) component.contextProvider.get();
  }
}
