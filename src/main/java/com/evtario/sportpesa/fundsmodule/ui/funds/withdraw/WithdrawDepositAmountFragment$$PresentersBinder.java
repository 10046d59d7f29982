/*
 * Tells Moxy how to create and inject the two presenters that WithdrawDepositAmountFragment marks
 * with @InjectPresenter. getPresenterFields returns one PresenterField per presenter. Moxy calls
 * providePresenter when it needs a new instance, and bind to write that instance into the fragment
 * field.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that binds presenters with Activity or Fragment
 */
public class WithdrawDepositAmountFragment$$PresentersBinder
        extends PresenterBinder<WithdrawDepositAmountFragment> {
    /**
     * Builds a new list on each call, with fresh field descriptors in the order the fragment
     * declares its presenters.
     */
    @Override public List<PresenterField<WithdrawDepositAmountFragment>> getPresenterFields() {
        List<PresenterField<WithdrawDepositAmountFragment>> list = new ArrayList<>();
        list.add(new presenterBinder());
        list.add(new userBalancePresenterBinder());
        return list;
    }

    public class presenterBinder
            extends PresenterField<WithdrawDepositAmountFragment> {
        public presenterBinder() {
            // The tag "presenter" is the fragment field name. LOCAL scope ties the presenter to
            // this fragment instance rather than sharing it globally.
            super("presenter", PresenterType.LOCAL, null, WithdrawDepositAmountPresenter.class);
        }

        @Override
        public void bind(WithdrawDepositAmountFragment target, MvpPresenter presenter) {
            // Writes straight into the fragment field, so that field must stay non-private and of
            // this type.
            target.presenter = (WithdrawDepositAmountPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WithdrawDepositAmountFragment target) {
            return new WithdrawDepositAmountPresenter();
        }
    }

    public class userBalancePresenterBinder
            extends PresenterField<WithdrawDepositAmountFragment> {
        public userBalancePresenterBinder() {
            // Same LOCAL scoping as presenterBinder, under the tag "userBalancePresenter".
            super("userBalancePresenter", PresenterType.LOCAL, null, UserBalancePresenter.class);
        }

        @Override
        public void bind(WithdrawDepositAmountFragment target, MvpPresenter presenter) {
            target.userBalancePresenter = (UserBalancePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WithdrawDepositAmountFragment target) {
            return new UserBalancePresenter();
        }
    }
}
