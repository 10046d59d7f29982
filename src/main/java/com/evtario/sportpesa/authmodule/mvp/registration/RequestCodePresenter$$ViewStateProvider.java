/*
 * Supplies the view state for RequestCodePresenter: every getViewState call builds and returns a
 * new RequestCodeView$$State instance.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RequestCodePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RequestCodeView$$State();
    }
}
