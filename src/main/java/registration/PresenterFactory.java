/*
 * Builds a presenter for a TermsFragment and installs it, with the int type choosing both the
 * presenter class and the fragment field. The constructor gives the superclass a field name and a
 * class, createPresenterFor makes a fresh instance, and attachPresenter stores it on the fragment.
 */
package registration;

import app.auth.presenter.RegistrationPresenter2;
import app.errors.ViewPresenter;
import app.login.LoginPresenter;
import mvp.PresenterField;

public final class PresenterFactory extends PresenterField {

    public final int type;

    public PresenterFactory(int type) {
        // Type 1 registers the "presenter" field with RegistrationPresenter2, and every other
        // value registers "loginPresenter" with LoginPresenter.
        super(type != 1 ? "loginPresenter" : "presenter",
                type != 1 ? LoginPresenter.class : RegistrationPresenter2.class);
        this.type = type;
    }

    @Override
    public ViewPresenter createPresenterFor(Object target) {
        switch (type) {
            case 0:
                // Throws ClassCastException when the target is not a TermsFragment.
                TermsFragment f = (TermsFragment) target;
                return createPresenter();

            default:
            case 1:
                f = (TermsFragment) target;
                return createPresenter();
        }
    }

    @Override
    public void attachPresenter(Object target, ViewPresenter presenter) {
        switch (type) {
            case 0:
                assignPresenter((TermsFragment) target, presenter);
                break;

            default:
            case 1:
                assignPresenter((TermsFragment) target, presenter);
                break;
        }
    }

    /**
     * Type 0 writes termsPresenter and any other value writes presenter. The presenter passed in
     * must be of the matching class, or the cast fails.
     */
    public void assignPresenter(TermsFragment target, ViewPresenter presenter) {
        switch (type) {
            case 0:
                target.termsPresenter = (LoginPresenter) presenter;
                break;

            default:
            case 1:
                target.presenter = (RegistrationPresenter2) presenter;
                break;
        }
    }

    /**
     * Each call returns a new instance: LoginPresenter for type 0 and RegistrationPresenter2
     * otherwise.
     */
    public ViewPresenter createPresenter() {
        switch (type) {
            case 0:
                return new LoginPresenter();

            default:
                return new RegistrationPresenter2();
        }
    }
}
