/*
 * Tells the MVP library which presenter EditAccountKeFragment needs, how to create it and how to
 * hand it to the fragment. The library asks getPresenterFields for the descriptors, calls
 * providePresenter when no presenter exists yet for the fragment, then bind to place the presenter
 * into its public presenter field.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountKePresenter;

import java.util.ArrayList;
import java.util.List;

public class EditAccountKeFragment$$PresentersBinder extends PresenterBinder<EditAccountKeFragment> {
    @Override
    public List<PresenterField<EditAccountKeFragment>> getPresenterFields() {
        // Sized for the one presenter field this fragment declares.
        List<PresenterField<EditAccountKeFragment>> presenters = new ArrayList<PresenterField<EditAccountKeFragment>>(1);

        presenters.add(new presenterBinder());

        return presenters;
    }

    public class presenterBinder extends PresenterField<EditAccountKeFragment> {
        public presenterBinder() {
            // Tag "presenter" with LOCAL type ties the presenter to this fragment instance rather
            // than sharing it across views.
            super("presenter", PresenterType.LOCAL, null, EditAccountKePresenter.class);
        }

        @Override
        public void bind(EditAccountKeFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever creates an EditAccountKePresenter.
            target.presenter = (EditAccountKePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EditAccountKeFragment target) {
            return new EditAccountKePresenter();
        }
    }
}
