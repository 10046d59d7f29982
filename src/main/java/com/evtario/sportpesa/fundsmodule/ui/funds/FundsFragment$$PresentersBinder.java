/*
 * Tells the Moxy MVP library how to create and attach the two presenters FundsFragment uses.
 * getPresenterFields returns one field descriptor per presenter; the library calls
 * providePresenter when it needs an instance and bind to write it into the fragment's
 * package-private field.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtario.sportpesa.fundsmodule.mvp.funds.FundsPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;

import java.util.ArrayList;
import java.util.List;

public class FundsFragment$$PresentersBinder extends PresenterBinder<FundsFragment> {

    /**
     * FundsFragment.onCreate calls userBalancePresenter right after super.onCreate, so both fields
     * must already be bound when that returns.
     */
    @Override public List<PresenterField<FundsFragment>> getPresenterFields() {
        List<PresenterField<FundsFragment>> presenters = new ArrayList<>();
        presenters.add(new userBalancePresenterBinder());
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class userBalancePresenterBinder extends PresenterField<FundsFragment> {

        public userBalancePresenterBinder() {
            // The string matches the target field name, and together with LOCAL and the class it
            // identifies this presenter to the library.
            super("userBalancePresenter", PresenterType.LOCAL, null, UserBalancePresenter.class);
        }

        @Override public void bind(FundsFragment target, MvpPresenter presenter) {
            // The cast expects the instance made by providePresenter; a presenter of another type
            // would throw ClassCastException.
            target.userBalancePresenter = (UserBalancePresenter) presenter;
        }

        /**
         * Ignores the fragment and builds a fresh presenter with its no-argument constructor.
         */
        @Override public MvpPresenter<?> providePresenter(FundsFragment target) {
            return new UserBalancePresenter();
        }
    }

    public class presenterBinder extends PresenterField<FundsFragment> {

        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, FundsPresenter.class);
        }

        @Override public void bind(FundsFragment target, MvpPresenter presenter) {
            target.presenter = (FundsPresenter) presenter;
        }

        @Override public MvpPresenter<?> providePresenter(FundsFragment target) {
            return new FundsPresenter();
        }
    }

}
