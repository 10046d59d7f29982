/*
 * Declares the withdraw-confirm view's own callbacks: success text, an error as a resource id or
 * as text, and the notice that all attempts are used up.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface WithdrawConfirmView extends BaseMvpView {
    void showSuccess(String success);
    void showErrorMsg(int err);
    void showErrorMsg(String err);
    void onTotalAttemptsWasted(String msg);
}
