/*
 * Replayable record of an error dialog or password error on a RegistrationView, holding its
 * message and code. Kind 0 gives the unknown-error tag with ErrorDialog and replays
 * showErrorDialog; kind 1 gives the reset-password tag with ActivityScreen and replays
 * showPasswordError.
 */
package registration.view;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;

public final class PasswordResetCommand extends ViewCommand {

    public final String message;
    // selects the tag, the strategy and the view method that is replayed
    public final int kind;
    public final int code;






    public PasswordResetCommand(final String message, final int code, final int kind) {
        // Only kind 1 is singled out; every other kind, 0 included, gets showRequestUnknownError
        // and ErrorDialog.
        super(kind == 1? "showResetPassword": "showRequestUnknownError",
                kind == 1? ActivityScreen.class: ErrorDialog.class);
        this.kind = kind;
        this.message = message;
        this.code = code;
    }

    @Override
    public void apply(final BaseView view) {
        switch (this.kind) {
        case 0:
            dispatch((RegistrationView) view);
            break;
        default:
            dispatch((RegistrationView) view);
        }
    }

    public void dispatch(final RegistrationView view) {
        switch (this.kind) {
        case 0:
            view.showErrorDialog(this.message, this.code);
            break;
        // Any kind other than 0 replays showPasswordError with the same message and code.
        default:
            view.showPasswordError(this.message, this.code);
        }
    }

}
