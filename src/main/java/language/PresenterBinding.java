/*
 * Describes one injectable presenter field of ChangeLanguageFragment, chosen by a type code. Type
 * 0 is editAccountIoMPresenter with a ProfilePresenter, 1 is editAccountPresenter with a
 * ProfileEditPresenter, and 2 is presenter with a PreferencesPresenter. The constructor passes the
 * field name and class to the base class. getPresenter creates a new instance and bind stores it
 * in the matching field.
 */
package language;

import account.profile.ProfileEditPresenter;
import account.profile.ProfilePresenter;
import app.errors.ViewPresenter;
import app.view.commands3.PreferencesPresenter;
import mvp.PresenterField;

public final class PresenterBinding extends PresenterField {

    public final int type;

    public PresenterBinding(int type) {
        // The field name and class are computed statically because they must be passed to super
        // before the type field is assigned.
        super(tagFor(type), classFor(type));
        this.type = type;
    }

    // Field name and presenter class bound for each binding type
    private static String tagFor(int type) {
        switch (type) {
            case 1:
                return "editAccountPresenter";
            case 2:
                return "presenter";
            default:
                return "editAccountIoMPresenter";
        }
    }

    private static Class<? extends ViewPresenter> classFor(int type) {
        switch (type) {
            case 1:
                return ProfileEditPresenter.class;
            case 2:
                return PreferencesPresenter.class;
            default:
                return ProfilePresenter.class;
        }
    }

    @Override
    public final void bind(Object target, ViewPresenter presenter) {
        // The target must be a ChangeLanguageFragment, or the cast throws.
        attachPresenter((ChangeLanguageFragment) target, presenter);
    }

    @Override
    public final ViewPresenter getPresenter(Object target) {
        // The target is ignored; each call returns a new presenter instance.
        return newPresenter();
    }

    public final void attachPresenter(ChangeLanguageFragment target, ViewPresenter presenter) {
        switch (type) {
            case 0:
                target.editAccountIoMPresenter = (ProfilePresenter) presenter;
                return;
            case 1:
                target.editAccountPresenter = (ProfileEditPresenter) presenter;
                return;
            default:
                target.presenter = (PreferencesPresenter) presenter;
                return;
        }
    }

    public final ViewPresenter newPresenter() {
        switch (type) {
            case 0:
                return new ProfilePresenter();
            case 1:
                return new ProfileEditPresenter();
            default:
                return new PreferencesPresenter();
        }
    }
}
