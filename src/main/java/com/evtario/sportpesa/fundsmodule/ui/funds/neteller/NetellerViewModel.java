/*
 * A view model tied to a lifecycle owner that holds no state; construction throws
 * NullPointerException when ImageLoader.component is null.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.neteller;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import java.util.Objects;

import injection.ImageLoader;

public class NetellerViewModel extends BaseViewModel {
  public NetellerViewModel(LifecycleOwner owner) {
    super(owner);
    Objects.requireNonNull(ImageLoader.component);
  }
}
