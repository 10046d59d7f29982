/*
 * Holds the error and success LiveData for the change-password screen, plus an AuthRepository
 * taken from the app injector's provider during construction.
 */
package com.evtario.sportpesa.authmodule.ui.change_password;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import injection.AppInjector;

import repository.AuthRepository;

public class ChangePasswordViewModel extends BaseViewModel {
    public MutableLiveData errorLiveData;
    /**
     * Fetched once in the constructor and kept for the view model's lifetime.
     */
    public AuthRepository repository;
    public MutableLiveData successLiveData;

    public ChangePasswordViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.errorLiveData = new MutableLiveData();
        this.successLiveData = new MutableLiveData();
        this.repository = (AuthRepository) AppInjector.component.authRepositoryProvider.get();
    }
}
