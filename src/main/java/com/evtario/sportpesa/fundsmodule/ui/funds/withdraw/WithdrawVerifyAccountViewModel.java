/*
 * Holds LiveData for verify and error state and resolves the cash-out API from
 * ImageLoader.appComponent when constructed; no method here writes to that state.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import json.JsonSerializer;

import cashout.CashOutApi;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import component.AppComponent;

import core.ImageLoader;

public class WithdrawVerifyAccountViewModel extends BaseViewModel {

    public CashOutApi cashOutApi;

    public MutableLiveData<Boolean> verifyState = new MutableLiveData<>();
    public MutableLiveData<String> errorState = new MutableLiveData<>();

    /**
     * Construction needs a non-null ImageLoader.appComponent; otherwise the first provider lookup
     * throws NullPointerException.
     */
    public WithdrawVerifyAccountViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent component = ImageLoader.appComponent;
        PreferencesStore preferences = (PreferencesStore) component.preferencesProvider.get();
        cashOutApi = (CashOutApi) component.cashOutApiProvider.get();
        JsonSerializer jsonSerializer = (JsonSerializer) component.jsonSerializerProvider.get();
    }
}
