/*
 * Presenter typed to RegistrationIoMView; all of its behavior comes from BaseMvpPresenter.
 */
package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;

public class RegistrationIoMPresenter extends BaseMvpPresenter<RegistrationIoMView> {

}
