/*
 * Gives the MVP framework the view state for the account presenter; each call to getViewState
 * builds a new AccountView$$State.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class AccountPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountView$$State();
    }
}
