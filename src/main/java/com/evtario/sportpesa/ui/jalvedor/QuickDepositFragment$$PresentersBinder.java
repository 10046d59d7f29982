/*
 * Tells the arellomobile MVP library how to create and attach the two presenters of
 * QuickDepositFragment. Each PresenterField names the fragment field it fills, builds a new
 * presenter in providePresenter and casts it into that public field in bind.
 */
package com.evtario.sportpesa.ui.jalvedor;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresentersBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.fundsmodule.mvp.funds.FundsPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountPresenter;

import java.util.ArrayList;
import java.util.List;

public class QuickDepositFragment$$PresentersBinder extends PresentersBinder<QuickDepositFragment> {
    @Override
    public List<PresenterField<QuickDepositFragment>> getPresenterFields() {

        // The list holds both binders, so the library creates and binds both presenters for each
        // fragment.
        List<PresenterField<QuickDepositFragment>> binders = new ArrayList<>();
        binders.add(new presenterBinder());
        binders.add(new presenterAmountBinder());
        return binders;
    }

    public class presenterBinder extends PresenterField<QuickDepositFragment> {
        public presenterBinder() {

            // The string must match the fragment field that bind assigns. LOCAL with a null tag
            // keeps the presenter to this fragment rather than sharing it under a tag.
            super("presenter", PresenterType.LOCAL, null, FundsPresenter.class);
        }

        @Override
        public void bind(QuickDepositFragment delegate, MvpPresenter presenter) {
            // The cast holds only while the class passed to super and the type built in
            // providePresenter stay the same.
            delegate.presenter = (FundsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(QuickDepositFragment delegate) {

            return new FundsPresenter();
        }
    }

    public class presenterAmountBinder extends PresenterField<QuickDepositFragment> {

        public presenterAmountBinder() {

            super("presenterAmount", PresenterType.LOCAL, null, WithdrawDepositAmountPresenter.class);
        }


        @Override
        public void bind(QuickDepositFragment delegate, MvpPresenter presenter) {

            delegate.presenterAmount = (WithdrawDepositAmountPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(QuickDepositFragment delegate) {

            return new WithdrawDepositAmountPresenter();
        }
    }
}
