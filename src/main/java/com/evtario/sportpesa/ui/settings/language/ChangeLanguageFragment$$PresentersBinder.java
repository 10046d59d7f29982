/*
 * Tells the Moxy MVP library how to supply and inject the two presenters that
 * ChangeLanguageFragment uses. getPresenterFields returns one field descriptor per presenter. For
 * each descriptor, the library calls providePresenter to build a new instance and then bind to
 * store it in the fragment's package-private field. Those fields stay null until bind has run for
 * them.
 */
package com.evtario.sportpesa.ui.settings.language;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountPresenter;
import com.evtario.sportpesa.mvp.settings.language.ChangeLanguagePresenter;

import java.util.ArrayList;
import java.util.List;

public class ChangeLanguageFragment$$PresentersBinder extends PresenterBinder<ChangeLanguageFragment> {

    @Override
    public List<PresenterField<? super ChangeLanguageFragment>> getPresenterFields() {
        // A new list is built on every call. Its order matches the order in which the two fields
        // are declared to the library.
        List<PresenterField<? super ChangeLanguageFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        presenters.add(new editAccountPresenterBinder());
        return presenters;
    }


    public class presenterBinder extends PresenterField<ChangeLanguageFragment> {
        public presenterBinder() {
            // The first argument is the tag "presenter", matching the fragment field that bind
            // assigns. LOCAL ties the presenter to this fragment and does not share it with other
            // views.
            super("presenter", PresenterType.LOCAL, null
                , ChangeLanguagePresenter.class);
        }

        @Override
        public void bind(ChangeLanguageFragment target, MvpPresenter presenter) {
            // The cast relies on providePresenter below having built a ChangeLanguagePresenter for
            // this field.
            target.presenter = (ChangeLanguagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChangeLanguageFragment target) {
            // Each call creates a fresh presenter and takes no arguments from the fragment.
            return new ChangeLanguagePresenter();
        }
    }

    /**
     * This works like presenterBinder, but fills editAccountPresenter, which the fragment uses
     * only to save the chosen language for logged-in users.
     */
    public class editAccountPresenterBinder extends PresenterField<ChangeLanguageFragment> {
        public editAccountPresenterBinder() {
            super("editAccountPresenter", PresenterType.LOCAL, null
                , EditAccountPresenter.class);
        }

        @Override
        public void bind(ChangeLanguageFragment target, MvpPresenter presenter) {
            target.editAccountPresenter = (EditAccountPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChangeLanguageFragment target) {
            return new EditAccountPresenter();
        }
    }
}
