package com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.x_2;

import repository.FundsRepository;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import injection.ImageLoader;

public class DepositPaygateWebViewModel extends BaseViewModel {
  /**
   * Starts with no value; observers get nothing until a result is posted.
   */
  public x_2 resultLiveData = new x_2();
  public FundsRepository paygateRepository =
      (FundsRepository) ImageLoader.component.fundsRepositoryProvider.get();

  public DepositPaygateWebViewModel(LifecycleOwner owner) {
    super(owner);
  }
}
