/*
 * Command that delivers an email and an attempt count to a RegistrationView as either an error
 * dialog or a password error. Mode 1 selects the showResetPassword tag with ActivityScreen; any
 * other mode selects showRequestUnknownError with ErrorDialog.
 */
package app.auth.presenter;

import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import viewstate.ViewCommand;

public final class ResetPasswordCommand extends ViewCommand {
    public final int mode;
    public final String email;
    public final int attempt;

    public ResetPasswordCommand(String email, int attempt, int mode) {
        super(mode == 1 ? "showResetPassword" : "showRequestUnknownError", mode == 1 ? ActivityScreen.class : ErrorDialog.class);
        this.mode = mode;
        this.email = email;
        this.attempt = attempt;
    }

    @Override
    public final void dispatch( BaseView view) {
        int mode = this.mode;
        switch(mode) {
            case 0:
                this.dispatchTo((RegistrationView)view);
                break;
            default:
                this.dispatchTo((RegistrationView)view);
        }
    }

    /**
     * Mode 0 calls showErrorDialog and every other mode calls showPasswordError, each with the
     * stored email and attempt.
     */
    public final void dispatchTo( RegistrationView view) {
        switch(this.mode) {
            case 0:
                view.showErrorDialog(this.email, this.attempt);
                break;
            default:
                view.showPasswordError(this.email, this.attempt);
        }
    }
}
