/*
 * Creates and injects the presenter of a VerifyAccountFragment, choosing by kind between a
 * LoginPresenter stored in formController and a RegistrationPresenter stored in presenter.
 * createMember builds the presenter through newMember, and inject passes it to setMember, which
 * casts it to the type that kind selects.
 */
package app.login.ui;

import mvp.PresenterField;
import app.errors.ViewPresenter;
import app.view.RegistrationPresenter;
import app.login.LoginPresenter;

/** Kind 0 binds the login presenter, any other kind the registration presenter. */
public final class PresenterBinder extends PresenterField {
    public final int kind;

    public PresenterBinder (int kind) {
        // The name and class given to the superclass follow kind != 1. Kind 1 registers the
        // "presenter" field with RegistrationPresenter, and every other kind registers
        // "loginPresenter" with LoginPresenter.
        super((kind != 1)? "loginPresenter" : "presenter", (kind != 1)? LoginPresenter.class : RegistrationPresenter.class);
        this.kind = kind;
    }

    @Override
    public final ViewPresenter createMember (Object target) {
        switch (kind) {
            case 0:
                // The target is only cast, not stored. A target that is not a
                // VerifyAccountFragment throws ClassCastException before any presenter is made.
                VerifyAccountFragment fragment = (VerifyAccountFragment) target;
                break;
            default:
                fragment = (VerifyAccountFragment) target;
        }
        return newMember();
    }

    public final ViewPresenter newMember () {
        switch (kind) {
            case 0:
                return new LoginPresenter();
            default:
                return new RegistrationPresenter();
        }
    }

    @Override
    public final void inject (Object target, ViewPresenter viewPresenter) {
        switch (kind) {
            case 0:
                setMember((VerifyAccountFragment) target, viewPresenter);
                break;
            default:
                setMember((VerifyAccountFragment) target, viewPresenter);
        }
    }

    public final void setMember (VerifyAccountFragment target, ViewPresenter viewPresenter) {
        switch (kind) {
            case 0:
                // The cast needs inject to receive the presenter type that newMember makes for
                // this same kind; any other type throws ClassCastException.
                target.formController = (LoginPresenter) viewPresenter;
                break;
            default:
                target.presenter = (RegistrationPresenter) viewPresenter;
        }
    }
}
