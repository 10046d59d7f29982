/*
 * Declares the calls a presenter can make on the reset-password step 2 view: error display by int
 * resource or String, a two-string login, and startAgain.
 */
package com.evtario.sportpesa.authmodule.mvp.reset_password;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface ResetPasswordStep2View extends BaseMvpView {
    void showCodeConfirmErr(int errorRes);

    void login(String usr, String pwd);

    void showPhoneErr(int errorRes);

    void showPwdError(int errorRes);

    void showConfirmPwdError(int errorRes);

    void showRequestError(String message);

    void showCustomerCareError();

    void startAgain();
}
