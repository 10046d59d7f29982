/*
 * Supplies the MVP library with the two presenter fields of FundsListFragment, each as a
 * PresenterField that builds a fresh presenter and writes it into the fragment's package-private
 * field. Both are registered as LOCAL with a null presenter id, and getPresenterFields hands them
 * over in a new list, balance presenter first.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.FundsListPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;

import java.util.ArrayList;
import java.util.List;

public class FundsListFragment$$PresentersBinder extends PresenterBinder<FundsListFragment> {

    /**
     * Creates a new FundsListPresenter on each request and assigns it to target.presenter. The
     * cast in bind assumes the library passes back an instance of the declared class.
     */
    public class presenterBinder extends PresenterField<FundsListFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, FundsListPresenter.class);
        }

        @Override
        public void bind(FundsListFragment target, MvpPresenter presenter) {
            target.presenter = (FundsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FundsListFragment target) {
            return new FundsListPresenter();
        }
    }

    /**
     * Follows the same pattern as presenterBinder, for target.userBalancePresenter.
     */
    public class userBalancePresenterBinder extends PresenterField<FundsListFragment> {
        public userBalancePresenterBinder() {
            super("userBalancePresenter", PresenterType.LOCAL, null, UserBalancePresenter.class);
        }

        @Override
        public void bind(FundsListFragment target, MvpPresenter presenter) {
            target.userBalancePresenter = (UserBalancePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FundsListFragment target) {
            return new UserBalancePresenter();
        }
    }

    @Override
    public List<PresenterField<FundsListFragment>> getPresenterFields() {
        List<PresenterField<FundsListFragment>> presenters = new ArrayList<>();
        presenters.add(new userBalancePresenterBinder());
        presenters.add(new presenterBinder());

        return presenters;
    }
}
