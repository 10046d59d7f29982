/*
 * A view model tied to a lifecycle owner that holds no state; construction throws
 * NullPointerException when the shared ImageLoader.component is null.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import java.util.Objects;

import injection.ImageLoader;

public class MobileMoneyViewModel extends BaseViewModel {
  public MobileMoneyViewModel(LifecycleOwner owner) {
    super(owner);
    Objects.requireNonNull(ImageLoader.component);
  }
}
