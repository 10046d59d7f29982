/*
 * Adds success and error-message callbacks for the withdraw account-verification screen on top of
 * BaseMvpView.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface WithdrawVerifyAccountView extends BaseMvpView {

    void onRequestedSuccessfully(String msg);
    void showErrorMsg(String msg);
}
