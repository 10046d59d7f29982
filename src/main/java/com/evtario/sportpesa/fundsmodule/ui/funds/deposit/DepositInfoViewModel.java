/*
 * A view model that, when it is created, takes an AnalyticsTracker from the shared component's
 * provider and exposes it as a public field.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import analytics.AnalyticsTracker;

import injection.ImageLoader;

public class DepositInfoViewModel extends BaseViewModel {

  /**
   * The initializer runs right after the base constructor, so ImageLoader.component must already
   * be set by then.
   */
  public AnalyticsTracker infoRepository =
      (AnalyticsTracker) ImageLoader.component.analyticsTrackerProvider.get();

  public DepositInfoViewModel(LifecycleOwner owner) {
    super(owner);
  }
}
