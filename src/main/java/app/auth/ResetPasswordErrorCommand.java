/*
 * Same mode rules as the error-message command, but replayed onto a RegistrationEventListener
 * instead of an ErrorView.
 */
package app.auth;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import mvp.BaseView;

public final class ResetPasswordErrorCommand extends ViewCommand {
    public final String message;
    public final int errorCode;
    public final int mode;


    public ResetPasswordErrorCommand(String message, int errorCode, int mode) {
        // Mode 1 gives showResetPassword on ActivityScreen, and every other mode gives
        // showRequestUnknownError on ErrorDialog.
        super((mode == 1 ? "showResetPassword" : "showRequestUnknownError"), (mode == 1 ? ActivityScreen.class : ErrorDialog.class));
        this.message = message;
        this.errorCode = errorCode;
        this.mode = mode;
    }


    @Override
    public final void dispatch(BaseView view) {
        applyTo((RegistrationEventListener) view);
    }

    public final void applyTo(RegistrationEventListener eventListener) {
        // Mode 0 calls showErrorDialog and any other mode calls showPasswordError, both with the
        // stored message and code.
        switch (mode) {
            case 0: {
                eventListener.showErrorDialog(message, errorCode);
                return;
            }
            default: {
                eventListener.showPasswordError(message, errorCode);
                return;

            }
        }


    }
}
