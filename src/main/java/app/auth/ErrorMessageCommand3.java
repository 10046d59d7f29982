/*
 * Keeps a message and code for replay onto an AuthView: type 0 replays showErrorDialog and any
 * other type showPasswordError.
 */
package app.auth;

import strategy.ActivityScreen;
import strategy.ErrorDialog;
import viewstate.ViewCommand;

public final class ErrorMessageCommand3 extends ViewCommand<AuthView> {
    // Selects which AuthView call this command replays.
    public final int type;
    public final int code;
    public final String message;

    public ErrorMessageCommand3(String message, int code, int type) {
        // Type 1 is registered with the reset-password name and ActivityScreen, every other type
        // with the unknown-error name and ErrorDialog.
        super(type == 1 ? "showResetPassword" : "showRequestUnknownError", type == 1 ? ActivityScreen.class : ErrorDialog.class);
        this.type = type;
        this.message = message;
        this.code = code;
    }

    @Override
    public final void apply(AuthView view) {
        switch (this.type) {
            case 0:
                view.showErrorDialog(this.message, this.code);
                return;
            default:
                view.showPasswordError(this.message, this.code);
        }
    }
}
