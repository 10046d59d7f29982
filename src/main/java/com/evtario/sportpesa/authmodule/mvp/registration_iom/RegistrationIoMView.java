/*
 * Declares the registration view contract; it adds nothing beyond BaseMvpView.
 */
package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface RegistrationIoMView extends BaseMvpView {
}
