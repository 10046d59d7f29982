/*
 * Injects the dialog's presenters. Id 0 binds a LoginPresenter to loginPresenter, and id 1 binds a
 * FingerprintPresenter to fingerprintPresenter.
 */
package app.dialog2;

import app.errors.ViewPresenter;
import app.fingerprint.FingerprintPresenter;
import app.login.LoginPresenter;

import mvp.PresenterField;

public final class FingerprintPresenterBinder extends PresenterField<FingerprintDialogFragment> {

    public final int type;

    public FingerprintPresenterBinder(int id) {
        // Id 1 selects the field name "presenter" with FingerprintPresenter; any other id selects
        // "loginPresenter" with LoginPresenter.
        super(id != 1 ? "loginPresenter" : "presenter", id != 1 ? LoginPresenter.class : FingerprintPresenter.class);
        this.type = id;
    }

    @Override
    public final void bindPresenter(FingerprintDialogFragment view, ViewPresenter presenter) {
        // Only type 0 writes loginPresenter; every other type writes fingerprintPresenter.
        switch (type) {
            case 0:
                view.loginPresenter = (LoginPresenter) presenter;
                break;
            default:
                view.fingerprintPresenter = (FingerprintPresenter) presenter;
                break;
        }
    }

    @Override
    public final ViewPresenter createPresenter(FingerprintDialogFragment view) {
        switch (type) {
            case 0:
                return new LoginPresenter();
            default:
                return new FingerprintPresenter();
        }
    }
}
