/*
 * Supplies the presenter's view state; each call to getViewState builds and returns a new
 * ForgotUserView$$State instance.
 */
package com.evtario.sportpesa.authmodule.mvp.forgot_user;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ForgotUserPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ForgotUserView$$State();
    }
}
