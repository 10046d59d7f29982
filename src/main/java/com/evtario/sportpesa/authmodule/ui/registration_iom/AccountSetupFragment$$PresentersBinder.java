/*
 * Tells the MVP library how to supply the account-setup fragment's presenter. It declares one
 * local field named "presenter", creates each instance as a new AccountSetupPresenter, and writes
 * the instance back into the fragment.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.AccountSetupPresenter;

import java.util.ArrayList;
import java.util.List;

public class AccountSetupFragment$$PresentersBinder extends PresenterBinder<AccountSetupFragment> {

    @Override
    public List<PresenterField<AccountSetupFragment>> getPresenterFields() {
        List<PresenterField<AccountSetupFragment>> presenterBinders = new ArrayList<>();
        // The list holds exactly one entry, for the fragment's only presenter field.
        presenterBinders.add(new presenterBinder());
        return presenterBinders;
    }


    public class presenterBinder extends PresenterField<AccountSetupFragment> {

        public presenterBinder() {
            // The arguments are the field name, the LOCAL scope, a null tag and the presenter
            // class.
            super("presenter", PresenterType.LOCAL, null, AccountSetupPresenter.class);
        }


        @Override
        public void bind(AccountSetupFragment target, MvpPresenter presenter) {
            // The cast relies on the library passing in a presenter of the class declared above.
            target.presenter = (AccountSetupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountSetupFragment target) {
            // A new presenter is built on each call. Whether an existing one is reused is decided
            // by the library.
            return new AccountSetupPresenter();
        }
    }
}
