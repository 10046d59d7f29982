/*
 * Declares the screen operations available to the first reset-password step: field errors for
 * phone and ID number, success and resend results, setup by reset mode, and general error
 * messages; further operations come from BaseMvpView.
 */
package com.evtario.sportpesa.authmodule.mvp.reset_password;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface ResetPasswordStep1View extends BaseMvpView {

    void onResetPwdStep1Success(ResetPasswordParams form);

    void showPhoneErr(int errorRes);

    void showIdNumberErr(int errorRes);

    void openSuccessfulActivity();

    void showDoesntExistUserError();

    void configureView(boolean isResetPasswordWithPin);

    void resendCalledSuccessfully();

    void showCustomerCareError();

    void showErr(int title, int desc);

}
