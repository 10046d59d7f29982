/*
 * Callbacks that a host activity implements so the registration fragments can report user actions
 * and step results. Both fragments cast their attached context to it. In these files LinkSpan
 * calls the link methods, RegaPhoneFragment calls onPhoneSubmitted and onPhoneRegistered, and
 * TermsFragment calls onRegistrationSubmitted and onRegistrationAccepted.
 */
package registration;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import java.util.List;

public interface RegistrationListener {
    void onOtpRequested();

    void onRegistrationSubmitted(RegistrationParams registrationParams);

    void onIdNumberEntered(String page, boolean isAccepted);

    void onTermsClicked();

    void onPrivacyClicked();

    void onIdTypeSelected(boolean loading);

    void onPhoneRegistered(String phone, String pwd, boolean showDialog);

    void onPhoneSubmitted(String err);

    void openOtpStep(String password, String phone);

    void openTermsStep(String code, String id);

    void onLinkClicked();

    void openTermsStepWithIdNumber(String title, String message,
                           String dialogCode,
                           boolean showInfoDialog);

    void onAccountExists();

    void activateRedemptionCode(boolean hasCode, String url, String code);

    void onMessageDialogRequested(String message,
                                  String username, String pwd);

    void onRegistrationWarnings(RegistrationParams registrationParams,
                               List<String> registrationParams2);

    void onRegistrationAccepted(RegistrationParams registrationParams);

}
