/*
 * Supplies the view-state object for the bank-transfer withdraw presenter: each getViewState call
 * returns a new WithdrawBankTransferView$$State instance.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class WithdrawBankTransferPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WithdrawBankTransferView$$State();
    }
}
