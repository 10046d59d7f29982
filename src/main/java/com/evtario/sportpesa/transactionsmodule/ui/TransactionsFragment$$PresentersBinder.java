/*
 * Tells the Moxy MVP library how to supply the fragment's presenter. getPresenterFields returns a
 * single field descriptor, registered as LOCAL with a null tag. The descriptor creates a new
 * TransactionsPresenter when asked and assigns whichever presenter it is handed to the fragment's
 * presenter field.
 */
package com.evtario.sportpesa.transactionsmodule.ui;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.transactionsmodule.mvp.TransactionsPresenter;

import java.util.ArrayList;
import java.util.List;

public class TransactionsFragment$$PresentersBinder extends PresenterBinder<TransactionsFragment> {

    @Override
    public List<PresenterField<TransactionsFragment>> getPresenterFields() {
        List<PresenterField<TransactionsFragment>> presenters = new ArrayList<>();

        presenters.add(new TransactionsFragment$$PresentersBinder.presenterBinder());
        return presenters;

    }

    public class presenterBinder extends PresenterField<TransactionsFragment> {

        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, TransactionsPresenter.class);
        }

        @Override
        public void bind(TransactionsFragment target, MvpPresenter presenter) {
            // The cast relies on the presenter being a TransactionsPresenter, the type
            // providePresenter below creates.
            target.presenter = (TransactionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TransactionsFragment target) {
            return new TransactionsPresenter();
        }
    }
}
