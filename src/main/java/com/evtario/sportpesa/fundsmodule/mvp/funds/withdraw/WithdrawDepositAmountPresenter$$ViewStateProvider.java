/*
 * Supplies the Moxy view state for the withdraw/deposit presenter: each call to getViewState
 * returns a new WithdrawDepositAmountView$$State.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class WithdrawDepositAmountPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new WithdrawDepositAmountView$$State();
   }
}
