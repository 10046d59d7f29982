/*
 * Presenter field descriptor for the registration fragment, chosen by kind. The constructor gives
 * the superclass a field name and presenter class, newPresenter builds the instance, and
 * setPresenter stores it on the fragment. Kind 0 is a LoginPresenter in loginPresenter, 1 a
 * RegistrationPresenter in presenter, and 2 a RegistrationPresenter3 stored in
 * credentialsSubmitter.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import app.auth.RegistrationPresenter;
import app.auth.RegistrationPresenter3;
import app.errors.ViewPresenter;
import app.login.LoginPresenter;
import mvp.PresenterField;

public final class RegistrationZaPresenterBinder extends PresenterField {
    public final int kind;
    public RegistrationZaPresenterBinder(int i) { super(i == 1 ? "presenter" : i == 2 ? "requestCodeZaPresenter" : "loginPresenter", i == 1 ? RegistrationPresenter.class : i == 2 ? RegistrationPresenter3.class : LoginPresenter.class); this.kind = i; }

    @Override
    public final void injectPresenter(Object obj, ViewPresenter viewPresenter) {
        // The target must be a RegistrationZAFragment, or the cast throws ClassCastException.
        setPresenter((RegistrationZAFragment) obj, viewPresenter);
    }

    @Override
    public final ViewPresenter createPresenter(Object obj) {
        // The target object is not consulted; kind alone decides which presenter is built.
        return newPresenter();
    }

    public final void setPresenter(RegistrationZAFragment fragment, ViewPresenter viewPresenter) {
        switch (kind) {
            case 0: {
                fragment.loginPresenter = (LoginPresenter) viewPresenter;
                return;
            }
            case 1: {
                fragment.presenter = (RegistrationPresenter) viewPresenter;
                return;
            }
            default: {
                fragment.credentialsSubmitter = (RegistrationPresenter3) viewPresenter;
                return;
            }
        }
    }

    public final ViewPresenter newPresenter() {
        switch (kind) {
            case 0:
                return new LoginPresenter();
            case 1:
                return new RegistrationPresenter();
            default:
                return new RegistrationPresenter3();
        }
    }
}
