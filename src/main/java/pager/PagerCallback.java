package pager;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import java.util.List;

/**
 * Page moves of a market registration flow (KE, TZ, ZA activities): the steps tell the host what
 * they finished and the host opens the next page.
 */
public interface PagerCallback {
    void openOtpStep(String userId, String smsOtpSessionId);

    void onMessageDialogRequested(String requestId, String userName, String title);

    void onIdTypeSelected(boolean canGoBack);

    void onIdNumberEntered(String url, boolean hasCode);

    void openTermsStepWithIdNumber(String accountNumber, String message, String idNumber, boolean canGoBack);

    void openTermsStep(String userName, String title);

    void activateRedemptionCode(boolean hasCode, String url, String code);
}
