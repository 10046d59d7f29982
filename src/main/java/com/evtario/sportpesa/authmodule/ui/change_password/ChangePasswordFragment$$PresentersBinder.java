/*
 * Presenter binder for ChangePasswordFragment. getPresenterFields returns a new list with a single
 * binder for the field named presenter. That binder creates a fresh ChangePasswordPresenter on
 * request and ignores the fragment it is given. When it is handed a presenter, it casts it to
 * ChangePasswordPresenter and stores it in the fragment's presenter field.
 */
package com.evtario.sportpesa.authmodule.ui.change_password;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.arellomobile.mvp.g;
import com.evtario.sportpesa.authmodule.mvp.change_password.ChangePasswordPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChangePasswordFragment$$PresentersBinder extends g<ChangePasswordFragment> {

    public class presenterBinder extends a_2<ChangePasswordFragment> {

        public presenterBinder() {
            super("presenter", b_2.LOCAL, null, ChangePasswordPresenter.class);
        }

        @Override
        public void bind(ChangePasswordFragment target, d_2 presenter) {
            target.presenter = (ChangePasswordPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(ChangePasswordFragment target) {
            return new ChangePasswordPresenter();
        }
    }

    @Override
    public List<a_2<ChangePasswordFragment>> getPresenterFields() {
        List<a_2<ChangePasswordFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }
}
