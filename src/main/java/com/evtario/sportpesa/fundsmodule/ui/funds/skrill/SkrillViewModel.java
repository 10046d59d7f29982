/*
 * Declares no fields or methods beyond its base class; the constructor only requires
 * ImageLoader.appComponent to be non-null, and throws NullPointerException otherwise.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.skrill;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import java.util.Objects;

import core.ImageLoader;

public class SkrillViewModel extends BaseViewModel {

    public SkrillViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        Objects.requireNonNull(ImageLoader.appComponent);
    }

}
