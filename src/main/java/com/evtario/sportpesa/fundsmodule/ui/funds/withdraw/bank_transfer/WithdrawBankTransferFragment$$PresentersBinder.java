/*
 * Moxy presenter binder for WithdrawBankTransferFragment. getPresenterFields returns a single
 * descriptor for the fragment's presenter field, declared LOCAL and with no tag. The library gets
 * a new WithdrawBankTransferPresenter from providePresenter and passes it to bind, which assigns
 * it to the field directly. That field must therefore stay non-private and keep its name.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferPresenter;

import java.util.ArrayList;
import java.util.List;

public class WithdrawBankTransferFragment$$PresentersBinder extends PresenterBinder<WithdrawBankTransferFragment> {

    @Override
    public List<PresenterField<WithdrawBankTransferFragment>> getPresenterFields() {
        List<PresenterField<WithdrawBankTransferFragment>> presenters = new ArrayList<>();

        presenters.add(new presenterBinder());

        return presenters;
    }

    public class presenterBinder extends PresenterField<WithdrawBankTransferFragment> {
        public presenterBinder() {
            // The arguments are the field name, the presenter type, the tag (none here) and the
            // presenter class.
            super("presenter", PresenterType.LOCAL, null, WithdrawBankTransferPresenter.class);
        }

        @Override
        public void bind(WithdrawBankTransferFragment target, MvpPresenter presenter) {
            target.presenter = (WithdrawBankTransferPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WithdrawBankTransferFragment delegateTarget) {
            return new WithdrawBankTransferPresenter();
        }
    }
}
