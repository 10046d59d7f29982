/*
 * Navigation hooks through which funds list items ask their host to open a deposit submethod list,
 * an amount entry screen, a bank transfer withdrawal form, the net deposit help, or a
 * bottom-button action.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;

import java.util.List;

public interface FundsCallback {

    void openDepositSubmethods(String providerName, List<FundMethod> submethods);

    void openAmountView(String providerName, String method, double minimum, double maximum,
                        String currency, double fee);

    void openWithdrawBankTransfer(String providerName, String method, double minimum, double maximum);

    void openAmountViewFromDeposit(String providerName, String keyword, boolean taxEnabled,
                                   double minimum, double maximum);

    void openNetDepositHelp();

    void onBottomButtonsClick(boolean isBinance);

}
