/*
 * Declares, for the MVP library, the one presenter RequestCodeFragment holds. It is a LOCAL field
 * named "presenter" with no tag. providePresenter builds it, bind writes it into the fragment, and
 * getPresenterFields lists this single field.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.registration.RequestCodePresenter;

import java.util.ArrayList;
import java.util.List;

public class RequestCodeFragment$$PresentersBinder extends PresenterBinder<RequestCodeFragment> {
    public class presenterBinder extends PresenterField<RequestCodeFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, RequestCodePresenter.class);
        }

        /**
         * The cast is to RequestCodePresenter, matching the class given to the super constructor;
         * the fragment field is package-private, so this same-package class can assign it.
         */
        public void bind(RequestCodeFragment target, MvpPresenter presenter) {
            target.presenter = (RequestCodePresenter) presenter;
        }

        /**
         * Returns a new instance on each call; the target is not consulted, so nothing from the
         * fragment reaches the presenter.
         */
        public MvpPresenter<?> providePresenter(RequestCodeFragment target) {
            return new RequestCodePresenter();
        }
    }

    public List<PresenterField<RequestCodeFragment>> getPresenterFields() {
        List<PresenterField<RequestCodeFragment>> presenters = new ArrayList();
        presenters.add(new presenterBinder());
        return presenters;
    }
}
