/*
 * Carries a message and error code to an ErrorView, with the mode choosing the command's tag, its
 * display strategy and the view method that replays it.
 */
package app.auth;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import mvp.BaseView;

public final class ErrorMessageCommand extends ViewCommand {
    public final String message;
    public final int errorCode;
    public final int mode;


    public ErrorMessageCommand(String message, int errorCode, int mode) {
        // Mode 1 gives showResetPassword on ActivityScreen, and any other mode gives
        // showRequestUnknownError on ErrorDialog.
        super((mode == 1 ? "showResetPassword" : "showRequestUnknownError"), (mode == 1 ? ActivityScreen.class : ErrorDialog.class));
        this.message = message;
        this.errorCode = errorCode;
        this.mode = mode;
    }


    @Override
    public final void dispatch(BaseView view) {
        applyTo((ErrorView) view);
    }

    public final void applyTo(ErrorView errorView) {

        // Mode 0 replays through showErrorDialog, and every other mode through showPasswordError.
        switch (mode) {
            case 0: {
                errorView.showErrorDialog(message, errorCode);
                return;
            }
            default: {
                errorView.showPasswordError(message, errorCode);
                return;
            }
        }


    }
}
