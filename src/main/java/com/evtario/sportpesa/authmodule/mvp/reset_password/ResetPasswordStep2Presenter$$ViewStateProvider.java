/*
 * Returns a brand-new ResetPasswordStep2View$$State on every getViewState call, so no two callers
 * share one recorded command list.
 */
package com.evtario.sportpesa.authmodule.mvp.reset_password;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ResetPasswordStep2Presenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ResetPasswordStep2View$$State();
    }
}
