/*
 * Supplies a new ResetPasswordStep1View$$State on each getViewState call, serving as the view
 * state for ResetPasswordStep1Presenter.
 */
package com.evtario.sportpesa.authmodule.mvp.reset_password;

import com.arellomobile.mvp.b.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class ResetPasswordStep1Presenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ResetPasswordStep1View$$State();
    }
}
