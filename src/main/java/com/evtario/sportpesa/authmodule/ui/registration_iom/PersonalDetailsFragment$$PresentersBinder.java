/*
 * Supplies the MVP library with the fragment's one presenter field: the library reads the field
 * list, has the field object create a PersonalDetailsPresenter, then has it stored in the
 * fragment.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

public class PersonalDetailsFragment$$PresentersBinder extends PresenterBinder<PersonalDetailsFragment> {

    public class presenterBinder extends PresenterField<PersonalDetailsFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, PersonalDetailsPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(PersonalDetailsFragment target) {
            // A new presenter on each call; the target fragment is not read.
            return new PersonalDetailsPresenter();
        }

        @Override
        public void bind(PersonalDetailsFragment target, MvpPresenter presenter) {
            // Assigns the field directly, so the fragment's presenter field must stay public and
            // of this type.
            target.presenter = (PersonalDetailsPresenter) presenter;
        }
    }

    @Override
    public List<PresenterField<PersonalDetailsFragment>> getPresenterFields() {
        List<PresenterField<PersonalDetailsFragment>> binders = new ArrayList<>();
        binders.add(new presenterBinder());
        return binders;
    }
}
