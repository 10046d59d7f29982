/*
 * Carries a title and a number to a view: type 1 calls showPasswordError, and any other value
 * calls showErrorDialog, both with the stored message and code.
 */
package app.casino2;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;

public final class ErrorDataCommand extends ViewCommand {
    public final int type;
    public final String message;
    public final int code;

    public ErrorDataCommand(String message, int code, int type) {
        // Type 1 is tagged showResetPassword with ActivityScreen; other types get
        // showRequestUnknownError with ErrorDialog. The type comes last, so UiEventDispatcher
        // passes (title, attemptsLeft, 1) for a password error.
        super(type == 1 ? "showResetPassword" : "showRequestUnknownError", type == 1 ? ActivityScreen.class : ErrorDialog.class);
        this.type = type;
        this.message = message;
        this.code = code;
    }

    @Override
    public final void dispatch(BaseView v) {
        switch (this.type) {
            case 0:
                invoke((UiListener) v);
                return;
            default:
                invoke((UiListener) v);
                return;
        }
    }

    public final void invoke(UiListener listener) {
        switch (this.type) {
            case 0:
                listener.showErrorDialog(this.message, this.code);
                return;
            default:
                listener.showPasswordError(this.message, this.code);
                return;
        }
    }
}
