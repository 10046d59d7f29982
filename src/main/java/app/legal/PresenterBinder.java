/*
 * Describes one presenter field of MoreFragment for mvp.PresenterField, chosen by kind: 0 is the
 * ProfilePresenter under the tag editAccountIoMPresenter, 1 the ProfileEditPresenter under
 * editAccountPresenter, and 2 the PreferencesPresenter under presenter. providePresenter builds a
 * fresh instance through newField, and bind stores a presenter into the matching MoreFragment
 * field through bindField. The switches in those methods and the constructor's conditionals must
 * keep choosing the same presenter for each kind.
 */
package app.legal;

import account.profile.ProfileEditPresenter;
import account.profile.ProfilePresenter;

import app.config3.PreferencesPresenter;

public final class PresenterBinder extends mvp.PresenterField<Object> {
    public final int kind;

    public PresenterBinder(int kind) {
        // Example: kind 2 passes "presenter" and PreferencesPresenter.class, while kind 0 reaches
        // the last branch of both conditionals.
        super(kind == 1 ? "editAccountPresenter" :
                kind == 2 ? "presenter" : "editAccountIoMPresenter", kind == 1 ? ProfileEditPresenter.class :
                kind == 2 ? PreferencesPresenter.class : ProfilePresenter.class);
        this.kind = kind;
    }

    @Override
    public final void bind(Object target, app.errors.ViewPresenter presenter) {
        switch (kind) {
            case 0:
                bindField((MoreFragment) target, presenter);
                return;
            case 1:
                bindField((MoreFragment) target, presenter);
                return;
            default:
                // target must be a MoreFragment and presenter must be of this kind's class, or the
                // casts throw ClassCastException.
                bindField((MoreFragment) target, presenter);
        }
    }

    @Override
    public final app.errors.ViewPresenter providePresenter(Object target) {
        switch (kind) {
            case 0:
                return newField();
            case 1:
                return newField();
            default:
                return newField();
        }
    }

    public final void bindField(MoreFragment owner, app.errors.ViewPresenter presenter) {
        switch (kind) {
            case 0:
                owner.profilePresenter = (ProfilePresenter) presenter;
                return;
            case 1:
                owner.profileEditPresenter = (ProfileEditPresenter) presenter;
                return;
            default:
                owner.presenter = (PreferencesPresenter) presenter;
        }
    }

    public final app.errors.ViewPresenter newField() {
        switch (kind) {
            case 0:
                return new ProfilePresenter();
            case 1:
                return new ProfileEditPresenter();
            default:
                return new PreferencesPresenter();
        }
    }
}
