/*
 * Lists the calls the account presenter makes on the registration screen: one error method per
 * checked field, success, agreement, calrotro toggle.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface AccountView extends BaseMvpView {
    void showUsrError(int err);
    void showPwdError(int err);
    void showConfirmPwdError(int err);
    void showCalrotroError(int err);
    void onRegaFirstStepSuccess(RegistrationParams form);
    void onAgreementError();
    void setCalrotroEnabled(boolean isCalrotroEnabled);
    void showIdNumberError(int err);
}
