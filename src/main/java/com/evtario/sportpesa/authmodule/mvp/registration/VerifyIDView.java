/*
 * Declares three view callbacks on top of the ones it inherits from BaseMvpView.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface VerifyIDView extends BaseMvpView {

    void login(String usr, String pwd);

    void onRegisteredSuccess();

    void onRegisteredFailed();
}
