/*
 * Adds nothing to its base class except a constructor check that ImageLoader.appComponent is set,
 * and fails with NullPointerException when it is null.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.trustly;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import java.util.Objects;

import core.ImageLoader;

public class TrustlyViewModel extends BaseViewModel {

    public TrustlyViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        Objects.requireNonNull(ImageLoader.appComponent);
    }

}
