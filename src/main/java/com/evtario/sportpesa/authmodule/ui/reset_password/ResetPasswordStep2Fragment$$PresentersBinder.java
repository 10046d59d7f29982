/*
 * Tells the MVP library which presenter fields ResetPasswordStep2Fragment has and how to fill
 * them. getPresenterFields hands back one PresenterField per field. For each field,
 * providePresenter makes a presenter and bind writes it into the fragment's package-private field.
 * All three fields are registered as PresenterType.LOCAL with a null tag.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1Presenter;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep2Presenter;

import java.util.ArrayList;
import java.util.List;

public class ResetPasswordStep2Fragment$$PresentersBinder extends PresenterBinder<ResetPasswordStep2Fragment> {

    /**
     * Fills loginPresenter. providePresenter builds a fresh LoginPresenter with no arguments and
     * reads nothing from the target fragment.
     */
    public class loginPresenterBinder extends PresenterField<ResetPasswordStep2Fragment> {

        public loginPresenterBinder() {
            super("loginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
        }

        @Override
        public void bind(ResetPasswordStep2Fragment target, MvpPresenter presenter) {
            // The cast relies on getting back the presenter that providePresenter made for this
            // field; any other presenter type would throw ClassCastException here.
            target.loginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ResetPasswordStep2Fragment target) {
            return new LoginPresenter();
        }
    }

    /**
     * Fills presenterStep2, the presenter that takes the fragment's four inputs.
     */
    public class presenterStep2Binder extends PresenterField<ResetPasswordStep2Fragment> {

        public presenterStep2Binder() {
            super("presenterStep2", PresenterType.LOCAL, null, com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep2Presenter.class);
        }

        @Override
        public void bind(ResetPasswordStep2Fragment target, MvpPresenter presenter) {
            target.presenterStep2 = (ResetPasswordStep2Presenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ResetPasswordStep2Fragment target) {
            return new ResetPasswordStep2Presenter();
        }
    }

    /**
     * Although the field is named resetCodePresenter, it holds a ResetPasswordStep1Presenter,
     * which the fragment uses to request the code again.
     */
    public class resetCodePresenterBinder extends PresenterField<ResetPasswordStep2Fragment> {

        public resetCodePresenterBinder() {
            super("resetCodePresenter", PresenterType.LOCAL, null, com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1Presenter.class);
        }

        @Override
        public void bind(ResetPasswordStep2Fragment target, MvpPresenter presenter) {
            target.resetCodePresenter = (ResetPasswordStep1Presenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ResetPasswordStep2Fragment target) {
            return new ResetPasswordStep1Presenter();
        }
    }

    /**
     * A new list is built on each call, and its entries are in the order the fields are declared.
     */
    @Override
    public List<PresenterField<ResetPasswordStep2Fragment>> getPresenterFields() {
        List<PresenterField<ResetPasswordStep2Fragment>> presenters
                = new ArrayList<>();
        presenters.add(new loginPresenterBinder());
        presenters.add(new presenterStep2Binder());
        presenters.add(new resetCodePresenterBinder());
        return presenters;
    }
}
