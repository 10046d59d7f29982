/*
 * Tells the presenter framework that MoreFragment has one presenter field, named presenter, of
 * LOCAL type with MorePresenter as its class. The framework gets a new MorePresenter from
 * providePresenter and hands it back through bind, which casts it and stores it in the fragment's
 * package-private presenter field.
 */
package com.evtario.sportpesa.moremodule.ui;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.moremodule.mvp.MorePresenter;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment$$PresentersBinder extends PresenterBinder<MoreFragment> {
    @Override
    public List<PresenterField<MoreFragment>> getPresenterFields() {
        List<PresenterField<MoreFragment>> presenterBinders = new ArrayList<>();
        presenterBinders.add(new presenterBinder());
        return presenterBinders;
    }

    public class presenterBinder extends PresenterField<MoreFragment> {

        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, MorePresenter.class);
        }

        @Override
        public void bind(MoreFragment target, MvpPresenter presenter) {
            // This is the assignment that fills the field the fragment reads in onViewCreated and
            // in its click handlers.
            target.presenter = (MorePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MoreFragment target) {
            return new MorePresenter();
        }
    }

}
