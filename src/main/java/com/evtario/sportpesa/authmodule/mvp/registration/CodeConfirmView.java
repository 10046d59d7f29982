/*
 * Declares the calls a presenter can make on the code-confirmation view: int-coded field errors,
 * login with user and password, registration success or error, and a second-step result carrying
 * RegistrationParams and a list of names, on top of BaseMvpView.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

import java.util.List;

public interface CodeConfirmView extends BaseMvpView {

    void showCodeConfirmErr(int errorRes);

    void showPhoneErr(int errorRes);

    void login(String usr, String pwd);

    void onRegisteredSuccess();

    void showIdNumberErr(int errorRes);

    void onRegaSecondStepSuccess(RegistrationParams form,
                                 List<String> names);

    void showRegistrationError();

    void showRegistrationError(String description);

    void showCustomerCareErr(String description);

}
