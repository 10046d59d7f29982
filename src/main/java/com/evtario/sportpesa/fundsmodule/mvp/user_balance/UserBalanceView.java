/*
 * Adds setBalance, receiving a formatted amount and currency string, to BaseMvpView.
 */
package com.evtario.sportpesa.fundsmodule.mvp.user_balance;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface UserBalanceView extends BaseMvpView {

    void setBalance(String balance, String currency);

}
