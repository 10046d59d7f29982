/*
 * Supplies a new DepositPaygateWebView$$State every time getViewState is called, serving as the
 * view state for this presenter.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.b.MvpViewState;

public class DepositPaygateWebPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DepositPaygateWebView$$State();
  }
}
