/*
 * Each call to getViewState builds a new AccountSetupView$$State and returns it typed as an
 * MvpViewState of some MvpView.
 */
package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AccountSetupPresenter$$ViewStateProvider
        extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountSetupView$$State();
    }
}
