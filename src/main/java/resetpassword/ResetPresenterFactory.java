/*
 * Creates one of the second reset step's presenters and stores it on that fragment. A single int
 * type, given once to the constructor, selects the presenter class, the fragment field that
 * receives it and the name passed to PresenterField. Types 0, 1 and 2 map to LoginPresenter,
 * ResetPasswordPresenter2 and ResetPasswordPresenter, in that order.
 */
package resetpassword;

import app.broadcast.ResetPasswordPresenter;
import app.broadcast.ResetPasswordPresenter2;

import app.login.LoginPresenter;

import mvp.PresenterField;

import app.errors.ViewPresenter;

// The type selects which presenter field of the second reset step is bound.
public final class ResetPresenterFactory extends PresenterField<Object> {
    /**
     * Fixed at construction; every switch below branches on it.
     */
    public final int type;

    /**
     * The target is cast to ResetPasswordStep2Fragment, so binding any other object throws
     * ClassCastException.
     */
    @Override
    public final void bind(Object o, ViewPresenter viewPresenter) {
        switch (this.type) {
            case 0:
                setPresenter((ResetPasswordStep2Fragment) o, viewPresenter);
                return;
            case 1:
                setPresenter((ResetPasswordStep2Fragment) o, viewPresenter);
                return;
            default:
                setPresenter((ResetPasswordStep2Fragment) o, viewPresenter);
                return;
        }
    }

    /**
     * The target object is cast but not used; the result comes only from instantiatePresenter, so
     * each call builds a new instance.
     */
    @Override
    public final ViewPresenter providePresenter(Object obj) {
        switch (this.type) {
            case 0:
                ResetPasswordStep2Fragment resetPasswordStep2Fragment = (ResetPasswordStep2Fragment) obj;
                return instantiatePresenter();
            case 1:
                ResetPasswordStep2Fragment resetPasswordStep2Fragment3 = (ResetPasswordStep2Fragment) obj;
                return instantiatePresenter();
            default:
                ResetPasswordStep2Fragment resetPasswordStep2Fragment2 = (ResetPasswordStep2Fragment) obj;
                return instantiatePresenter();
        }
    }

    /**
     * The presenter is cast to the class chosen by type, so with type 1 a ViewPresenter that is
     * not a ResetPasswordPresenter2 fails here.
     */
    public final void setPresenter(ResetPasswordStep2Fragment resetPasswordStep2Fragment, ViewPresenter viewPresenter) {
        switch (this.type) {
            case 0:
                resetPasswordStep2Fragment.loginPresenter = (LoginPresenter) viewPresenter;
                return;
            case 1:
                resetPasswordStep2Fragment.resetPasswordPresenter = (ResetPasswordPresenter2) viewPresenter;
                return;
            default:
                resetPasswordStep2Fragment.resetPasswordPresenter1 = (ResetPasswordPresenter) viewPresenter;
                return;
        }
    }

    /**
     * A new presenter is built on every call; no instance is cached or shared.
     */
    public final ViewPresenter instantiatePresenter() {
        switch (this.type) {
            case 0:
                return new LoginPresenter();
            case 1:
                return new ResetPasswordPresenter2();
            default:
                return new ResetPasswordPresenter();
        }
    }

    /**
     * Example: type 2 passes "resetCodePresenter" with ResetPasswordPresenter.class, and type 1
     * passes "presenterStep2" with ResetPasswordPresenter2.class; any other value, 0 included,
     * passes "loginPresenter" with LoginPresenter.class.
     */
    public ResetPresenterFactory(int i) {
        super(i == 1 ? "presenterStep2" : i == 2 ? "resetCodePresenter" : "loginPresenter", i == 1 ? ResetPasswordPresenter2.class : i == 2 ? ResetPasswordPresenter.class : LoginPresenter.class);
        this.type = i;
    }
}
