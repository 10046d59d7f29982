/*
 * Declares the calls a withdraw/deposit amount screen receives on top of BaseMvpView: results for
 * each payment channel, amount and error messages, and the pending withdrawal list.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;

import java.util.List;

public interface WithdrawDepositAmountView extends BaseMvpView {
    void onRequestedSuccessfully(String description);

    void fnbEWalletSentSuccess(String description);

    void onWithdrawSuccess();

    void onWithdrawErr();

    void onUssdSentSuccess();

    void onCreditDebitCardsSentSuccess(CreditDebitCardsResponse response,
                                       String baseUrl);

    void onVoucherSentSuccess();

    void showEnterAmountErr(boolean isGreaterMax);

    /**
     * showErrorMsg has four overloads here, told apart only by parameter types: int, int and
     * String, String, and none.
     */
    void showErrorMsg(int descriptionRes);

    void showErrorMsg(int descriptionRes, String minutes);

    void showErrorMsg(String description);

    void openWithdrawErr();

    void setIsHakikishaEnabled(boolean hakikishaEnabled);

    void openVerifyView(PesalinkData r);

    void showVerifyErrorMsg(int detail);

    void showConfirmMsg(String method);

    void showErrorMsg();

    void showMobileMoneyInstructions();

    void setSafaricomPhones(String safariComNumber1, String safariComNumber2);

    void onPegbWebViewStatus(boolean success);

    /**
     * WithdrawDepositAmountView$$State forwards this list reference to views without copying it.
     */
    void setPendingWithdraws(List<PendingWithdraw> withdraws);

    void showNoPendingWithdraw();
}
