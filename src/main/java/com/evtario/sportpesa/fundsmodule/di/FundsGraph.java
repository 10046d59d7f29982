/*
 * Declares the injection entry points for the funds presenters, with one inject overload for each
 * presenter type: the funds screen, the deposit list and paygate, payment methods, the four
 * withdrawal steps and user balance. It keeps no state and requires no call order.
 */
package com.evtario.sportpesa.fundsmodule.di;

import com.evtario.sportpesa.fundsmodule.mvp.funds.FundsPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.FundsListPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate.DepositPaygateWebPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods.PaymentMethodsPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawConfirmPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawVerifyAccountPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;

/**
 * The overload is picked from the argument's static type at compile time. A presenter held in a
 * variable of another type resolves to that type's overload, or fails to compile if none matches,
 * so each new presenter type needs its own method here.
 */
public interface FundsGraph {
    void inject(FundsPresenter presenter);
    void inject(FundsListPresenter presenter);
    void inject(DepositPaygateWebPresenter presenter);
    void inject(PaymentMethodsPresenter presenter);
    void inject(WithdrawBankTransferPresenter presenter);
    void inject(WithdrawConfirmPresenter presenter);
    void inject(WithdrawDepositAmountPresenter presenter);
    void inject(WithdrawVerifyAccountPresenter presenter);
    void inject(UserBalancePresenter presenter);
}
