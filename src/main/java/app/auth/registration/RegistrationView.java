/*
 * View contract for registration field, phone and country errors, built on top of ErrorView; the
 * registration commands and RegistrationViewBroadcast call it.
 */
package app.auth.registration;

import app.errors.ErrorView;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;

public interface RegistrationView extends ErrorView {
    void showCountryOfResidenceErr();

    void showEmailError(int value);

    void showPwdError(int value);

    void showPhoneError();

    void showRegistrationParams(RegistrationIoMParams registrationIoMParams);

    void showUsrError(int value);
}
