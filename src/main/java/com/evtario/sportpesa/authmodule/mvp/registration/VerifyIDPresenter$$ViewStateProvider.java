/*
 * Returns a new VerifyIDView$$State on every getViewState call, so each caller gets its own
 * separate command queue.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class VerifyIDPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new com.evtario.sportpesa.authmodule.mvp.registration.VerifyIDView$$State();
    }
}
