/*
 * Builds one presenter and injects it into a VerifyIDZAFragment. The kind given at construction
 * decides which presenter type is built and which fragment field receives it. The base class is
 * given a field name and a presenter class, providePresenter builds a fresh presenter, and
 * bindPresenter stores it through assignPresenter.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import app.auth.RegistrationPresenter2;
import app.login.LoginPresenter;
import app.errors.ViewPresenter;
import mvp.PresenterField;

/**
 * Injects presenters into VerifyIDZAFragment. kind 0 supplies a LoginPresenter to
 * credentialsSubmitter, and any other kind supplies a RegistrationPresenter2 to presenter.
 */
public final class PresenterBinder
        extends PresenterField {

    public final int kind;

    @Override
    public final void bindPresenter(Object obj, ViewPresenter viewPresenter) {
        // Both branches do the same thing; the kind check that matters happens inside
        // assignPresenter.
        switch (kind) {
            case 0:
                assignPresenter((VerifyIDZAFragment) obj, viewPresenter);
                return;
            default:
                assignPresenter((VerifyIDZAFragment) obj, viewPresenter);
                return;
        }
    }

    @Override
    public final ViewPresenter providePresenter(Object obj) {
        switch (kind) {
            case 0:
                VerifyIDZAFragment fragment1 = (VerifyIDZAFragment) obj;
                // Each call builds a new presenter. The cast of obj fails only when obj is a
                // non-null object of some other type.
                return createPresenter();
            default:
                VerifyIDZAFragment fragment = (VerifyIDZAFragment) obj;
                return createPresenter();
        }
    }

    public final void assignPresenter(VerifyIDZAFragment verifyIdZaFragment, ViewPresenter viewPresenter) {
        switch (kind) {
            case 0:
                verifyIdZaFragment.credentialsSubmitter = (LoginPresenter) viewPresenter;
                return;
            default:
                verifyIdZaFragment.presenter = (RegistrationPresenter2) viewPresenter;
                return;
        }
    }

    public final ViewPresenter createPresenter() {
        switch (kind) {
            case 0:
                return new LoginPresenter();
            default:
                return new RegistrationPresenter2();
        }
    }

    public PresenterBinder(int kind) {
        // Only kind 1 passes "presenter" with RegistrationPresenter2.class. Kind 0 and every other
        // value pass "loginPresenter" with LoginPresenter.class.
        super(kind != 1
                ? "loginPresenter"
                : "presenter", kind != 1
                ? LoginPresenter.class
                : RegistrationPresenter2.class);
        this.kind = kind;
    }
}
