/*
 * Supplies the view state for WithdrawVerifyAccountPresenter: each getViewState call returns a new
 * WithdrawVerifyAccountView$$State object.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class WithdrawVerifyAccountPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new WithdrawVerifyAccountView$$State();
  }
}
