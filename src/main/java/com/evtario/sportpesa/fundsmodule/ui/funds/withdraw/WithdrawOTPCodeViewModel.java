/*
 * Holds LiveData for OTP, error, loading and success state, and at construction resolves its
 * cash-out API, repository and JSON serializer from ImageLoader.appComponent. It declares no
 * methods that write its LiveData.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import json.JsonSerializer;

import cashout.CashOutApi;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import component.AppComponent;

import core.ImageLoader;

public class WithdrawOTPCodeViewModel extends BaseViewModel {

    public CashOutApi cashOutApi;

    public CashOutRepository cashOutRepository;

    public JsonSerializer jsonParser;

    public MutableLiveData<Boolean> otpState = new MutableLiveData<>();
    public MutableLiveData<String> errorState = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public MutableLiveData<Boolean> successState = new MutableLiveData<>();

    /**
     * ImageLoader.appComponent must be set before construction; a null component throws
     * NullPointerException at the first provider lookup, and each field is assigned once from its
     * provider.
     */
    public WithdrawOTPCodeViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent component = ImageLoader.appComponent;
        PreferencesStore preferences = (PreferencesStore) component.preferencesProvider.get();
        cashOutApi = (CashOutApi) component.cashOutApiProvider.get();
        cashOutRepository = (CashOutRepository) component.cashOutRepositoryProvider.get();
        jsonParser = (JsonSerializer) component.jsonSerializerProvider.get();
    }
}
