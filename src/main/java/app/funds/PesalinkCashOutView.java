/*
 * Declares the callbacks a bank-transfer cash-out screen implements on top of ErrorView. They
 * cover field and network errors, one-time-password prompts and errors, loading, visibility and
 * submit toggles, bank and card lists, and confirmation and status dialogs. Another callback hands
 * the screen an external payment endpoint.
 */
package app.funds;

import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.CashOutPesalinkError;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.UserDetailsPesalinkData;

import java.util.List;

import app.errors.ErrorView;

public interface PesalinkCashOutView extends ErrorView {
    void showError(String errMsg);

    void showWarning(String msg);

    void showFormReset();

    void showPhoneError(String phoneErr);

    void showAccountError(String err);

    void updateCounter(int index, int max);

    void showNetworkError(String msg);

    void showOtpError(String msgIndex, String message);

    void showStatusError(int status, String description);

    void showOtpPrompt(String otpMessage);

    void showTimeout();

    void showRetry();

    void setLoadingState(boolean state);

    void showInfo(String msg);

    void dismissDialog();

    void setVisible(boolean state);

    void setSubmitEnabled(boolean state);

    void showCancelled();

    void showBanks(List bankList);

    void showPesalinkSuccess();

    void showPesalinkFailure(CashOutPesalinkError err);

    void showEmptyState();

    void hideKeyboard();

    /**
     * The amount is a boxed Double and can be null, so an implementation that unboxes it must
     * check first.
     */
    void showPaymentDetails(String bankCode, String bankName, String bankBranch, String bankAccount,
                            String email, Double amount);

    /**
     * Here the amount arrives as a String, unlike the Double in showPaymentDetails.
     */
    void showConfirmation(String name, String phone, String amount, String bank);

    void showDialogMessage(String statusText, String statusMessage);

    void showPesalinkData(PesalinkData data);

    void showRange(int min, int max);

    void showPesalinkEmpty();

    void showLimitError(String message);

    void showSessionExpired();

    void showCount(int count);

    void showUserDetails(UserDetailsPesalinkData userPesalinkData);

    /**
     * Receives the card response model together with a separate message string in one call.
     */
    void showCardResponse(CreditDebitCardsResponse body, String msg);

    void showCardsEmpty();

    void showCardError(String cardError);

    void hideCardForm();

    void showLoading();

    void showSuccessMessage(String url);

    /**
     * Receives an endpoint string and a request body model together in one call.
     */
    void showAdyenPayment(String adyenEndpoint, AdyenPostBody postBody);
}
