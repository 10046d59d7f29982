/*
 * Supplies the MVP framework with a new CodeConfirmView$$State, which holds view commands for the
 * code confirmation presenter.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CodeConfirmPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CodeConfirmView$$State();
    }
}
