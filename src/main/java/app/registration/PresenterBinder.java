/*
 * Lets the mvp PresenterField machinery create one of three presenters and inject it into a
 * RegaCodeConfirmFragment, with presenterId choosing which. The constructor gives the superclass a
 * tag and a presenter class for the id. providePresenter builds a new instance through
 * createPresenter, and bind stores it in the matching fragment field. Id 0 means LoginPresenter, 1
 * means RegistrationPresenter2 and 2 means IdPhoneSubmitPresenter.
 */
package app.registration;

import app.login.LoginPresenter;
import app.verify.IdPhoneSubmitPresenter;
import app.verify.RegistrationPresenter2;

public final class PresenterBinder extends mvp.PresenterField<Object> {
    public final int presenterId;

    @Override public void bind(Object fragment, app.errors.ViewPresenter presenter) {
        bindPresenter((RegaCodeConfirmFragment) fragment, presenter);
    }

    @Override public app.errors.ViewPresenter providePresenter(Object fragment) {
        // The cast throws ClassCastException for any other fragment type before a presenter is
        // created.
        RegaCodeConfirmFragment f = (RegaCodeConfirmFragment) fragment;
        return createPresenter();
    }

    public PresenterBinder(int presenterId) {
        // The tag and class chosen here have to agree with createPresenter and bindPresenter for
        // the same id, so that the created instance is stored in a field of its own type.
        super(presenterId == 1 ? "presenter"
                : presenterId == 2 ? "requestCodePresenter" : "loginPresenter",
                presenterId == 1 ? RegistrationPresenter2.class
                        : presenterId == 2 ? IdPhoneSubmitPresenter.class : LoginPresenter.class);
        this.presenterId = presenterId;
    }

    /**
     * The cast throws ClassCastException if presenter is not the type this id expects.
     */
    public final void bindPresenter(RegaCodeConfirmFragment fragment, app.errors.ViewPresenter presenter) {
        switch (presenterId) {
            case 0:
                fragment.loginPresenter = (LoginPresenter) presenter;
                return;
            case 1:
                fragment.registrationPresenter = (RegistrationPresenter2) presenter;
                return;
            default:
                fragment.idPhonePresenter = (IdPhoneSubmitPresenter) presenter;
        }
    }

    public final app.errors.ViewPresenter createPresenter() {
        switch (presenterId) {
            case 0:
                return new LoginPresenter();
            case 1:
                return new RegistrationPresenter2();
            default:
                return new IdPhoneSubmitPresenter();
        }
    }
}
