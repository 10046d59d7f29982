/*
 * The VerifyAccountView twin of ResetPasswordCommand, used by RegistrationDispatcher. It has the
 * same tags, strategies and type mapping: type 0 reaches showErrorDialog and any other type
 * reaches showPasswordError.
 */
package app.view;

import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import viewstate.ViewCommand;

public final class ResetPasswordPresenterCommand extends ViewCommand {

    public final String email;
    public final int code;

    public final int type;

    public ResetPasswordPresenterCommand(String email, int code, int type) {
        // For example, type 1 gives showResetPassword with ActivityScreen, while type 0 or 2 gives
        // showRequestUnknownError with ErrorDialog.
        super(type == 1 ? "showResetPassword" :
                "showRequestUnknownError", type == 1 ? ActivityScreen.class
                : ErrorDialog.class);
        this.type = type;
        this.email = email;
        this.code = code;
    }

    @Override
    public final void execute(BaseView baseView) {
        // Both branches cast to VerifyAccountView.
        switch (type) {
            case 0:
                this.applyTo((VerifyAccountView) baseView);
                break;
            default:
                this.applyTo((VerifyAccountView) baseView);
        }
    }


    public final void applyTo(VerifyAccountView view) {
        switch (type) {
            case 0:
                view.showErrorDialog(email, code);
                break;
            default:
                view.showPasswordError(email, code);
        }

    }
}
