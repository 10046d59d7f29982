/*
 * Presenter binder for TCDialogFragment: getPresenterFields returns a fresh list holding one
 * binder for the field named presenter. That binder builds a new TCDialogPresenter for the
 * fragment. When it is later handed a presenter, it casts it to TCDialogPresenter and stores it in
 * the fragment's presenter field.
 */
package com.evtario.sportpesa.authmodule.ui;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.arellomobile.mvp.g;
import com.evtario.sportpesa.authmodule.mvp.TCDialogPresenter;

import java.util.ArrayList;
import java.util.List;

public class TCDialogFragment$$PresentersBinder extends g<TCDialogFragment> {

    public class presenterBinder extends a_2<TCDialogFragment> {

        public presenterBinder() {
            super("presenter", b_2.LOCAL, null, TCDialogPresenter.class);
        }

        @Override
        public void bind(TCDialogFragment target, d_2 presenter) {
            target.presenter = (TCDialogPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(TCDialogFragment target) {
            return new TCDialogPresenter();
        }
    }

    @Override
    public List<a_2<TCDialogFragment>> getPresenterFields() {
        List<a_2<TCDialogFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }
}
