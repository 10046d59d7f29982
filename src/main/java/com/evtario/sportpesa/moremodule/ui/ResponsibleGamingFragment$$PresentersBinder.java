/*
 * Declares the single presenter field of ResponsibleGamingFragment to the presenter framework:
 * named presenter, of LOCAL type, with class ResponsibleGamingPresenter. providePresenter builds a
 * new presenter, and bind casts the instance the framework supplies and assigns it to the
 * fragment's package-private field.
 */
package com.evtario.sportpesa.moremodule.ui;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingPresenter;

import java.util.ArrayList;
import java.util.List;

public class ResponsibleGamingFragment$$PresentersBinder extends PresenterBinder<ResponsibleGamingFragment> {
    @Override
    public List<PresenterField<ResponsibleGamingFragment>> getPresenterFields() {
        List<PresenterField<ResponsibleGamingFragment>> presenterBinders = new ArrayList<>();
        presenterBinders.add(new presenterBinder());
        return presenterBinders;
    }

    public class presenterBinder extends PresenterField<ResponsibleGamingFragment> {

        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, ResponsibleGamingPresenter.class);
        }

        @Override
        public void bind(ResponsibleGamingFragment target, MvpPresenter presenter) {
            // Without this assignment the fragment's presenter field would stay null.
            target.presenter = (ResponsibleGamingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ResponsibleGamingFragment target) {
            return new ResponsibleGamingPresenter();
        }
    }

}
