/*
 * Supplies the view state for the edit-account presenter by returning a new EditAccountView$$State
 * on every getViewState call.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.b.MvpViewState;

public class EditAccountPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EditAccountView$$State();
    }
}
