/*
 * Tells the MVP library how to fill the two presenter fields of PaymentMethodsFragment.
 * getPresenterFields returns one PresenterField per field. Each PresenterField carries a tag, a
 * presenter type and a presenter class, builds a new presenter in providePresenter, and stores the
 * presenter it is handed into the fragment field in bind.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods.PaymentMethodsPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodsFragment$$PresentersBinder
        extends PresenterBinder<PaymentMethodsFragment> {

    @Override
    public List<PresenterField<PaymentMethodsFragment>> getPresenterFields() {
        List<PresenterField<PaymentMethodsFragment>> presenters = new ArrayList<>();
        // The user balance field is listed first and the payment methods field second; each entry
        // is a fresh binder object.
        presenters.add(new userBalancePresenterBinder());
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class userBalancePresenterBinder
            extends PresenterField<PaymentMethodsFragment> {

        public userBalancePresenterBinder() {
            // Tag "userBalancePresenter" with LOCAL type and a null presenter id; the tag equals
            // the name of the field that bind writes.
            super("userBalancePresenter", PresenterType.LOCAL, null, UserBalancePresenter.class);
        }

        @Override
        public void bind(PaymentMethodsFragment target, MvpPresenter presenter) {
            // The cast expects a UserBalancePresenter, the class providePresenter builds; any
            // other presenter type would throw ClassCastException.
            target.userBalancePresenter = (UserBalancePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentMethodsFragment target) {
            // Built with the no-argument constructor; the target fragment is not read.
            return new UserBalancePresenter();
        }
    }

    public class presenterBinder
            extends PresenterField<PaymentMethodsFragment> {

        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, PaymentMethodsPresenter.class);
        }

        @Override
        public void bind(PaymentMethodsFragment target, MvpPresenter presenter) {
            target.presenter = (PaymentMethodsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentMethodsFragment target) {
            // Same pattern as the balance binder: a new PaymentMethodsPresenter with no arguments,
            // stored by bind into the fragment's presenter field.
            return new PaymentMethodsPresenter();
        }
    }
}
