/*
 * Connects WithdrawVerifyAccountFragment to a WithdrawVerifyAccountPresenter. getPresenterFields
 * returns a single binder. That binder creates a new presenter and assigns it to the fragment's
 * public presenter field.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawVerifyAccountPresenter;

import java.util.ArrayList;
import java.util.List;

public class WithdrawVerifyAccountFragment$$PresentersBinder extends com.arellomobile.mvp.g<WithdrawVerifyAccountFragment> {

    /**
     * Bind presenters with WithdrawVerifyAccountFragment's fields
     */
    @Override
    public List<a_2<WithdrawVerifyAccountFragment>> getPresenterFields() {
        // Sized for the one presenter field the fragment has.
        List<a_2<WithdrawVerifyAccountFragment>> presenters = new ArrayList<>(1);

        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends a_2<WithdrawVerifyAccountFragment> {
        public presenterBinder() {
            // "presenter" must match the field name that bind writes to.
            super("presenter", b_2.LOCAL, null, WithdrawVerifyAccountPresenter.class );
        }

        @Override
        public void bind(WithdrawVerifyAccountFragment target, d_2 presenter) {
            // The cast fails with ClassCastException if a presenter of another type is passed in.
            target.presenter = (WithdrawVerifyAccountPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(WithdrawVerifyAccountFragment target) {
            // Returns a new instance on each call, without using the target.
            return new WithdrawVerifyAccountPresenter();
        }

    }
}
