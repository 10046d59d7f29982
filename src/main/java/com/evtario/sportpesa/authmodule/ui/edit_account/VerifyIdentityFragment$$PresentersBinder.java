/*
 * Tells the MVP library how to supply the fragment's presenter. getPresenterFields returns a list
 * with one field descriptor. That descriptor creates a new VerifyIdentityPresenter for the view
 * and assigns it to the fragment's package-private presenter field.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.edit_account.VerifyIdentityPresenter;

import java.util.ArrayList;
import java.util.List;

public class VerifyIdentityFragment$$PresentersBinder extends PresenterBinder<VerifyIdentityFragment> {

    @Override
    public List<PresenterField<VerifyIdentityFragment>> getPresenterFields() {
        ArrayList presenters = new ArrayList();
        // There is exactly one entry because the fragment has a single presenter field to fill.
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<VerifyIdentityFragment> {
        public presenterBinder() {
            // The descriptor is registered under the name "presenter" with type LOCAL and no tag.
            super("presenter", PresenterType.LOCAL, (String) null, VerifyIdentityPresenter.class);
        }

        @Override
        public void bind(VerifyIdentityFragment view, MvpPresenter presenter) {
            // The cast holds because providePresenter below always builds a
            // VerifyIdentityPresenter.
            view.presenter = (VerifyIdentityPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(VerifyIdentityFragment view) {
            // Each call builds a fresh presenter and does not read the view's state.
            return new VerifyIdentityPresenter();
        }
    }
}
