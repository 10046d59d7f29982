/*
 * Stores a dialog error call, a message string plus an int, so it can be replayed later. Type 0
 * replays showErrorDialog and type 1 replays showPasswordError.
 */
package app.errors;

import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import viewstate.ViewCommand;

public final class ErrorDialogCommand extends ViewCommand {
    public final int code;
    public final String message;
    public final int type;

    public ErrorDialogCommand(String message, int code, int type) {
        // Type 1 gets the showResetPassword tag with ActivityScreen; every other value gets
        // showRequestUnknownError with ErrorDialog.
        super(type != 1 ? "showRequestUnknownError" : "showResetPassword", type != 1 ? ErrorDialog.class : ActivityScreen.class);
        this.message = message;
        this.code = code;
        this.type = type;
    }

    public final void applyTo(ErrorView errorView) {
        switch (this.type) {
            case 0:
                errorView.showErrorDialog(this.message, this.code);
                return;
            default:
                errorView.showPasswordError(this.message, this.code);
                return;
        }
    }

    @Override // viewstate.ViewCommand
    public final void apply(BaseView baseView) {
        switch (this.type) {
            case 0:
                applyTo((ErrorView) baseView);
                return;
            default:
                applyTo((ErrorView) baseView);
                return;
        }
    }
}
