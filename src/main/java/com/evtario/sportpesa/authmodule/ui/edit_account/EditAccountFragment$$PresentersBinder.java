/*
 * Connects EditAccountFragment.presenter to the MVP library. getPresenterFields returns a list
 * with one field descriptor. The library calls that descriptor's providePresenter to create a new
 * EditAccountPresenter, then calls bind, which casts it and stores it in the fragment.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresentersBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountPresenter;

import java.util.ArrayList;
import java.util.List;

public class EditAccountFragment$$PresentersBinder extends PresentersBinder<EditAccountFragment> {

    @Override
    public List<PresenterField<EditAccountFragment>> getPresenterFields() {
        List<PresenterField<EditAccountFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<EditAccountFragment> {

        public presenterBinder() {
            // Declares the field as "presenter", of LOCAL type, with a null tag. The
            // EditAccountPresenter.class given here must agree with the cast in bind, or binding
            // throws ClassCastException.
            super("presenter", PresenterType.LOCAL, null, EditAccountPresenter.class);
        }

        @Override
        public void bind(EditAccountFragment target, MvpPresenter presenter) {
            target.presenter = (EditAccountPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EditAccountFragment target) {

            return new EditAccountPresenter();
        }
    }

}
