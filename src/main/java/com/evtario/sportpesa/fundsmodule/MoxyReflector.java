/*
 * Builds three static lookup tables that tie this module's presenter classes, view classes and
 * strategy classes to ready-made helper objects. The static initializer fills every table once,
 * when the class is first initialized, so each entry exists before any getter can return. The
 * three getters hand out the tables themselves, and every caller shares the same instances. No
 * other state is kept, and nothing needs to be called in a set order beyond loading the class.
 */
package com.evtario.sportpesa.fundsmodule;

import com.arellomobile.mvp.b.a.a_2;
import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.fundsmodule.mvp.funds.FundsPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.FundsPresenter$$ViewStateProvider;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.FundsListPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.FundsListPresenter$$ViewStateProvider;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate.DepositPaygateWebPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate.DepositPaygateWebPresenter$$ViewStateProvider;
import com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods.PaymentMethodsPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods.PaymentMethodsPresenter$$ViewStateProvider;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferPresenter$$ViewStateProvider;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawConfirmPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawConfirmPresenter$$ViewStateProvider;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountPresenter$$ViewStateProvider;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawVerifyAccountPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawVerifyAccountPresenter$$ViewStateProvider;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter$$ViewStateProvider;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment$$PresentersBinder;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositSubmethodsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositSubmethodsFragment$$PresentersBinder;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListFragment$$PresentersBinder;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity$$PresentersBinder;
import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsFragment$$PresentersBinder;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment$$PresentersBinder;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment$$PresentersBinder;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawVerifyAccountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawVerifyAccountFragment$$PresentersBinder;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.WithdrawBankTransferFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.WithdrawBankTransferFragment$$PresentersBinder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class MoxyReflector {

    /**
     * Keyed by presenter class; each value is a single view state provider instance created at
     * class initialization and shared by every lookup for that presenter.
     */
    private static Map<Class<?>, Object> sViewStateProviders = new HashMap<>();
    /**
     * Keyed by the fragment or activity class that hosts presenters; each value is a list, and
     * every list here holds exactly one binder.
     */
    private static Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();
    /**
     * Keyed by a strategy class, with an instance of that same class as the value, so a lookup by
     * class yields one shared instance.
     */
    private static Map<Class<?>, Object> sStrategies = new HashMap<>();

    static {
        // Runs once, during class initialization, so all entries are in place before the first
        // getter call; the keys are distinct, so no put replaces an earlier entry.
        sViewStateProviders.put(FundsPresenter.class, new FundsPresenter$$ViewStateProvider());
        sViewStateProviders.put(FundsListPresenter.class, new FundsListPresenter$$ViewStateProvider());
        sViewStateProviders.put(DepositPaygateWebPresenter.class, new DepositPaygateWebPresenter$$ViewStateProvider());
        sViewStateProviders.put(PaymentMethodsPresenter.class, new PaymentMethodsPresenter$$ViewStateProvider());
        sViewStateProviders.put(WithdrawBankTransferPresenter.class, new WithdrawBankTransferPresenter$$ViewStateProvider());
        sViewStateProviders.put(WithdrawConfirmPresenter.class, new WithdrawConfirmPresenter$$ViewStateProvider());
        sViewStateProviders.put(WithdrawDepositAmountPresenter.class, new WithdrawDepositAmountPresenter$$ViewStateProvider());
        sViewStateProviders.put(WithdrawVerifyAccountPresenter.class, new WithdrawVerifyAccountPresenter$$ViewStateProvider());
        sViewStateProviders.put(UserBalancePresenter.class, new UserBalancePresenter$$ViewStateProvider());

        // Arrays.asList returns a fixed-size list, so a caller that tries to add or remove binders
        // from one of these lists gets an UnsupportedOperationException rather than a changed
        // list.
        sPresenterBinders.put(FundsFragment.class, Arrays.asList(new FundsFragment$$PresentersBinder()));
        sPresenterBinders.put(DepositSubmethodsFragment.class, Arrays.asList(new DepositSubmethodsFragment$$PresentersBinder()));
        sPresenterBinders.put(FundsListFragment.class, Arrays.asList(new FundsListFragment$$PresentersBinder()));
        sPresenterBinders.put(DepositPaygateWebActivity.class, Arrays.asList(new DepositPaygateWebActivity$$PresentersBinder()));
        sPresenterBinders.put(PaymentMethodsFragment.class, Arrays.asList(new PaymentMethodsFragment$$PresentersBinder()));
        sPresenterBinders.put(WithdrawDepositAmountFragment.class, Arrays.asList(new WithdrawDepositAmountFragment$$PresentersBinder()));
        sPresenterBinders.put(WithdrawOTPCodeFragment.class, Arrays.asList(new WithdrawOTPCodeFragment$$PresentersBinder()));
        sPresenterBinders.put(WithdrawVerifyAccountFragment.class, Arrays.asList(new WithdrawVerifyAccountFragment$$PresentersBinder()));
        sPresenterBinders.put(WithdrawBankTransferFragment.class, Arrays.asList(new WithdrawBankTransferFragment$$PresentersBinder()));

        // Each key is the class of the instance stored against it, so a lookup with any of these
        // four classes returns one instance shared by all callers.
        sStrategies.put(a_2.class, new a_2());
        sStrategies.put(b_2.class, new b_2());
        sStrategies.put(c_2.class, new c_2());
        sStrategies.put(AddToEndSingleByTagStateStrategy.class, new AddToEndSingleByTagStateStrategy());
    }

    /**
     * Returns the live HashMap rather than a copy, so any change a caller makes is seen by every
     * other caller; HashMap is unsynchronized, so writes made after initialization are not
     * coordinated across threads.
     */
    public static Map<Class<?>, Object> getViewStateProviders() {
        return sViewStateProviders;
    }

    /**
     * Returns the shared map of view class to binder list; the lists inside are the fixed-size
     * ones built in the static block.
     */
    public static Map<Class<?>, List<Object>> getPresenterBinders() {
        return sPresenterBinders;
    }

    /**
     * Returns the shared strategy map itself, so entries added or removed through it affect every
     * later lookup.
     */
    public static Map<Class<?>, Object> getStrategies() {
        return sStrategies;
    }
}
