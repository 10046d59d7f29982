/*
 * Supplies the MVP framework with a new EditAccountKeView$$State whenever it needs the view state
 * behind EditAccountKePresenter.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class EditAccountKePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EditAccountKeView$$State();
    }
}
