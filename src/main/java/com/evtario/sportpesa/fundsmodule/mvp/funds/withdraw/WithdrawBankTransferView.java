/*
 * Declares the calls that the companion state class mirrors one to one, each with its own command
 * class there; overloads such as showErrorMsg and showAmountErr get separate commands.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;

import java.util.List;

/**
 * Extends BaseMvpView, so implementers must also provide the methods declared there.
 */
public interface WithdrawBankTransferView extends BaseMvpView {

    void onRequestedSuccessfully(String failNotificationMsg);

    void showErrorMsg(int strResId);

    void showErrorMsg(String errorMsg);

    void openWithdrawErr();

    void showAmountErr();

    void showAmountErr(boolean isGreater);

    void setBanksList(List<Bank> bankList);

    void showSelectBankErr();

    void showAccountErr();

    void setUserBalance(String selectedCurrency, BalanceResponse balance);

    void setPendingWithdraws(List<PendingWithdraw> list);

    void showNoPendingWithdraw();
}
