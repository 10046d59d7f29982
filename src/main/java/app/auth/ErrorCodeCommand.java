/*
 * Carries an integer code to a registration view. The mode picks the command's tag and display
 * strategy in the constructor, and it picks the listener method that replays the code in applyTo.
 */
package app.auth;

import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ErrorScreen;
import mvp.BaseView;

public final class ErrorCodeCommand extends ViewCommand {
    public final int code;
    public final int mode;

    public ErrorCodeCommand(int code, int mode) {
        // Mode 1 gives showRequestError on ErrorScreen and mode 2 gives showRequestUnknownError on
        // ErrorDialog. Any other mode, 0 included, gives showIdNumberError on ErrorScreen.
        super((mode == 1 ? "showRequestError" : mode == 2 ? "showRequestUnknownError" : "showIdNumberError"), (mode == 2 ? ErrorDialog.class : ErrorScreen.class));
        this.code = code;
        this.mode = mode;
    }

    @Override
    public final void dispatch(BaseView view) {
        // The view must implement RegistrationEventListener, or this cast throws
        // ClassCastException.
        applyTo((RegistrationEventListener) view);
    }

    public final void applyTo(RegistrationEventListener registrationEventListener) {
        // Mode 0 goes to showStatusCode and mode 1 to showMessageIndex. Every other mode, 2
        // included, falls to showGenericError.
        switch (mode) {
            case 0: {


                registrationEventListener.showStatusCode(this.code);
                return;
            }

            case 1: {

                registrationEventListener.showMessageIndex(this.code);
                return;
            }

            default: {

                registrationEventListener.showGenericError(this.code);


            }
        }


    }

}
