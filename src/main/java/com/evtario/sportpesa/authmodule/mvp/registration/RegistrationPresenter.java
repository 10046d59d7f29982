/*
 * Presenter for RegistrationView with no methods of its own; its constructor has
 * AuthDaggerWrapper's app graph inject this instance.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;

public class RegistrationPresenter extends BaseMvpPresenter<RegistrationView> {

    public RegistrationPresenter() {
        AuthDaggerWrapper
                .getAppGraph()
                .inject(this);
    }
}
