/*
 * Tells the MVP library how to fill EditAvatarFragment.presenter. It describes one LOCAL presenter
 * field tagged "presenter", creates an EditAvatarPresenter in providePresenter when one is needed,
 * and assigns it to the fragment in bind.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAvatarPresenter;

import java.util.ArrayList;
import java.util.List;

public class EditAvatarFragment$$PresentersBinder extends PresenterBinder<EditAvatarFragment> {
    @Override
    public List<PresenterField<EditAvatarFragment>> getPresenterFields() {
        // A new list is built on each call and holds a single entry, matching the fragment's one
        // presenter field.
        List<PresenterField<EditAvatarFragment>> list = new ArrayList();
        list.add(new presenterBinder());

        return list;
    }

    public class presenterBinder extends PresenterField<EditAvatarFragment> {

        public presenterBinder() {
            // PresenterType.LOCAL scopes the presenter to this fragment rather than sharing it by
            // tag.
            super("presenter", PresenterType.LOCAL, null, EditAvatarPresenter.class);

        }

        @Override
        public void bind(EditAvatarFragment target, MvpPresenter presenter) {
           // The cast holds because providePresenter below only ever creates EditAvatarPresenter.
           target.presenter = (EditAvatarPresenter) presenter;

        }

        @Override
        public MvpPresenter<?> providePresenter(EditAvatarFragment target) {
            // Built with no arguments, so every fresh presenter starts with no state from the
            // fragment.
            return new EditAvatarPresenter();
        }


    }
}
