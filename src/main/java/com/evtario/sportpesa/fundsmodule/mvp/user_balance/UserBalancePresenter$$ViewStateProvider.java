/*
 * Supplies the view state for UserBalancePresenter, building a fresh UserBalanceView$$State on
 * every getViewState call.
 */
package com.evtario.sportpesa.fundsmodule.mvp.user_balance;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class UserBalancePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UserBalanceView$$State();
    }
}
