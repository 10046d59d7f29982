/*
 * Returns a new RegistrationIoMView$$State on every getViewState call, so callers never share a
 * state object.
 */
package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import com.arellomobile.mvp.b.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class RegistrationIoMPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegistrationIoMView$$State();
    }
}
