/*
 * View model for a blocked-account view that exposes one live-data field, blocked. The constructor
 * passes the lifecycle owner to the base view model and then passes true to that field.
 */
package com.evtario.sportpesa.authmodule.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import r6.AppInjector;

public class BlockedAccountViewModel extends BaseViewModel {

    public MutableLiveData blocked = new MutableLiveData();

    public BlockedAccountViewModel(LifecycleOwner owner) {
        super(owner);
        PreferencesStore pStore = (PreferencesStore) AppInjector.component.preferencesProvider.get();
        blocked.q(true);
    }
}
