/*
 * Adds four change-password callbacks to BaseMvpView; showOldPasswordError takes server text,
 * while the other error callbacks take resource ids.
 */
package com.evtario.sportpesa.authmodule.mvp.change_password;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface ChangePasswordView extends BaseMvpView {
    void showConfirmMsg(String msg);

    void showConfirmPwdError(int error);

    void showOldPasswordError(String error);

    void showPwdError(int error);
}
