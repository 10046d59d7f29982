/*
 * Supplies the withdraw-confirm presenter's view state: each getViewState call returns a new
 * WithdrawConfirmView$$State command buffer.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class WithdrawConfirmPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new WithdrawConfirmView$$State();
  }
}
