/*
 * A view model that exposes two public fields to its screen: a MutableLiveData for results that
 * starts empty, and a FundsRepository taken from the shared component when the view model is
 * created.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import repository.FundsRepository;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import injection.ImageLoader;

public class DepositPaygateWebViewModel extends BaseViewModel {
  public MutableLiveData resultLiveData = new MutableLiveData();
  public FundsRepository paygateRepository =
      (FundsRepository) ImageLoader.component.fundsRepositoryProvider.get();

  public DepositPaygateWebViewModel(LifecycleOwner owner) {
    super(owner);
  }
}
