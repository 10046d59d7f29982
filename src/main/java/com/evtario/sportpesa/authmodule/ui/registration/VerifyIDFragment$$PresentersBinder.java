/*
 * Declares, for the MVP library, the two presenters VerifyIDFragment holds: a VerifyIDPresenter in
 * "presenter" and a LoginPresenter in "loginPresenter". Both are LOCAL with no tag. Each nested
 * PresenterField creates a new presenter on request and writes it, cast to its class, into the
 * fragment's package-private field. getPresenterFields lists presenter first, then loginPresenter.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.VerifyIDPresenter;

import java.util.ArrayList;
import java.util.List;

public class VerifyIDFragment$$PresentersBinder extends PresenterBinder<VerifyIDFragment> {
    /**
     * Binding for the login presenter, letting this screen run login through the LoginView
     * methods.
     */
    public class loginPresenterBinder extends PresenterField<VerifyIDFragment> {
        public loginPresenterBinder() {
            super("loginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
        }

        public void bind(VerifyIDFragment target, MvpPresenter presenter) {
            target.loginPresenter = (LoginPresenter) presenter;
        }

        /**
         * A fresh LoginPresenter on each call; nothing from the fragment is passed in.
         */
        public MvpPresenter<?> providePresenter(VerifyIDFragment target) {
            return new LoginPresenter();
        }
    }

    /**
     * Binding for the screen's own VerifyIDPresenter, stored in the field named "presenter".
     */
    public class presenterBinder extends PresenterField<VerifyIDFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, VerifyIDPresenter.class);
        }

        public void bind(VerifyIDFragment target, MvpPresenter presenter) {
            target.presenter = (VerifyIDPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(VerifyIDFragment target) {
            return new VerifyIDPresenter();
        }
    }

    /**
     * A new list is built on every call, ordered presenter then loginPresenter.
     */
    public List<PresenterField<VerifyIDFragment>> getPresenterFields() {
        List<PresenterField<VerifyIDFragment>> presenters = new ArrayList();
        presenters.add(new presenterBinder());
        presenters.add(new loginPresenterBinder());
        return presenters;
    }
}
