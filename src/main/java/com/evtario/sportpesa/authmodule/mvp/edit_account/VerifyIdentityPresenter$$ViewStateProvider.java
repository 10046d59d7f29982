/*
 * Supplies the presenter's view state: every getViewState call returns a new
 * VerifyIdentityView$$State instance rather than a shared one.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class VerifyIdentityPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new VerifyIdentityView$$State();
    }
}
