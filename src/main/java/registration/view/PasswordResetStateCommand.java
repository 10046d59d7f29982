/*
 * Replayable record of an error dialog or password error on a CalrotroView, holding its message
 * and code. Kind 1 gives showResetPassword with ActivityScreen and replays showPasswordError; kind
 * 0 gives showRequestUnknownError with ErrorDialog and replays showErrorDialog.
 */
package registration.view;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;

public final class PasswordResetStateCommand extends ViewCommand {

    public final String message;
    // selects the tag, the strategy and the view method that is replayed
    public final int kind;
    public final int code;






    /**
     * The message is kept exactly as given, null included; nothing is checked.
     */
    public PasswordResetStateCommand(final String message, final int code, final int kind) {
        super(kind == 1? "showResetPassword": "showRequestUnknownError",
                kind == 1? ActivityScreen.class: ErrorDialog.class);
        this.kind = kind;
        this.message = message;
        this.code = code;
    }

    @Override
    public void apply(final BaseView view) {
        // Both branches cast to CalrotroView, so a view of another type throws ClassCastException.
        switch (this.kind) {
        case 0:
            dispatch((CalrotroView) view);
            break;
        default:
            dispatch((CalrotroView) view);
        }
    }

    public void dispatch(final CalrotroView view) {
        switch (this.kind) {
        case 0:
            view.showErrorDialog(this.message, this.code);
            break;
        // Any kind other than 0 lands here.
        default:
            view.showPasswordError(this.message, this.code);
        }
    }

}
