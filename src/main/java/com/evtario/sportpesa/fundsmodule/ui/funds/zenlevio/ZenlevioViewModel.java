/*
 * A view model tied to a lifecycle owner that holds no state; construction throws
 * NullPointerException when ImageLoader.component is null.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.zenlevio;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import java.util.Objects;

import injection.ImageLoader;

public class ZenlevioViewModel extends BaseViewModel {
  public ZenlevioViewModel(LifecycleOwner owner) {
    super(owner);
    Objects.requireNonNull(ImageLoader.component);
  }
}
