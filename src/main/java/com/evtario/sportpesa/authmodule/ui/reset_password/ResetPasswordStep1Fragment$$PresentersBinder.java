/*
 * Tells the MVP library how to supply the step-one fragment's presenter. It declares one LOCAL
 * presenter field: providePresenter creates a new presenter, and bind assigns it into the
 * fragment's presenterStep1 field.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1Presenter;

import java.util.ArrayList;
import java.util.List;

public class ResetPasswordStep1Fragment$$PresentersBinder extends PresenterBinder<ResetPasswordStep1Fragment> {
    @Override
    public List<PresenterField<ResetPasswordStep1Fragment>> getPresenterFields() {
        List<PresenterField<ResetPasswordStep1Fragment>> presenters = new ArrayList<>();

        presenters.add(new presenterStep1Binder());
        return presenters;
    }

    public class presenterStep1Binder extends PresenterField<ResetPasswordStep1Fragment> {
        public presenterStep1Binder() {
            // The name must match the fragment field that bind writes, and the tag is left null.
            super("presenterStep1", PresenterType.LOCAL, null, ResetPasswordStep1Presenter.class);
        }

        @Override
        public void bind(ResetPasswordStep1Fragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter returns only this presenter type.
            target.presenterStep1 = (ResetPasswordStep1Presenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ResetPasswordStep1Fragment target) {
            return new ResetPasswordStep1Presenter();
        }
    }
}
