/*
 * View contract for the registration flow, adding start, default, summary, message-dialog and
 * OTP-flow screens to ErrorView.
 */
package app.auth.presenter;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import app.errors.ErrorView;

public interface RegistrationView extends ErrorView {

    /**
     * The dispatcher passes stepCount through unchanged.
     */
    void showOtpRegistrationFlow( RegistrationParams registrationParams, int stepCount);

    void showStartScreen();

    void showMessageDialog( String title,  String message);

    void showRegistrationSummary( RegistrationParams summary);

    void showDefaultScreen();
}
