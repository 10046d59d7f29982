/*
 * Connects WithdrawOTPCodeFragment to a WithdrawConfirmPresenter. getPresenterFields gives the
 * superclass a list with one binder entry. That entry both creates the presenter and stores it in
 * the fragment's package-private presenter field.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawConfirmPresenter;

import java.util.ArrayList;
import java.util.List;

public class WithdrawOTPCodeFragment$$PresentersBinder extends com.arellomobile.mvp.g<WithdrawOTPCodeFragment> {

    /**
     * Bind presenters with WithdrawOTPCodeFragment's fields
     */
    @Override
    public List<a_2<WithdrawOTPCodeFragment>> getPresenterFields() {
        // Capacity 1 matches the single presenter field that the fragment declares.
        List<a_2<WithdrawOTPCodeFragment>> presenters = new ArrayList<>(1);

        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends a_2<WithdrawOTPCodeFragment> {
        public presenterBinder() {
            // The string passed here must match the name of the field that bind assigns.
            super("presenter", b_2.LOCAL, null, WithdrawConfirmPresenter.class );
        }

        @Override
        public void bind(WithdrawOTPCodeFragment target, d_2 presenter) {
            // The cast throws ClassCastException for any other presenter type, so bind should only
            // receive what providePresenter built.
            target.presenter = (WithdrawConfirmPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(WithdrawOTPCodeFragment target) {
            // Builds a fresh presenter on every call and does not read anything from the target.
            return new WithdrawConfirmPresenter();
        }

    }
}
