/*
 * A replayable command that carries an email string and a code to an AuthEventListener, either as
 * an unknown-request error or as a reset-password screen.
 */
package app.auth;

import viewstate.ViewCommand;
import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorDialog;

public final class ResetPasswordCommand extends ViewCommand {

    public final int kind;
    public final String email;
    public final int code;

    /**
     * Only kind 1 is named showResetPassword and uses ActivityScreen. Any other kind is named
     * showRequestUnknownError and uses ErrorDialog.
     */
    public ResetPasswordCommand(String email, int code, int kind) {
        super(kind != 1 ? "showRequestUnknownError" : "showResetPassword",
                kind != 1 ? ErrorDialog.class : ActivityScreen.class
        );
        this.kind = kind;
        this.email = email;
        this.code = code;
    }

    @Override
    public final void execute(BaseView view) {
        if (this.kind == 0) {
            applyTo((AuthEventListener) view);
        } else {
            applyTo((AuthEventListener) view);
        }
    }

    /**
     * Only kind 0 calls showRequestUnknownError(email, code). Every other kind calls
     * showResetPassword(email, code).
     */
    public final void applyTo(AuthEventListener ck) {
        if (this.kind == 0) {
            ck.showRequestUnknownError(this.email, this.code);
        } else {
            ck.showResetPassword(this.email, this.code);
        }
    }
}
