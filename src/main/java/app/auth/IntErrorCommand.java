/*
 * A replayable command that shows an int error code on an AuthEventListener, either as a request
 * error or as an unknown-request error.
 */
package app.auth;

import viewstate.ViewCommand;
import mvp.BaseView;
import strategy.ErrorDialog;
import strategy.ErrorScreen;

public final class IntErrorCommand extends ViewCommand {

    public final int kind;
    public final int code;

    /**
     * Only kind 1 selects showRequestUnknownError with ErrorDialog. Every other value gives
     * showRequestError with ErrorScreen, which matches the kind != 1 test in applyTo.
     */
    public IntErrorCommand(int code, int kind) {
        super(kind == 1 ? "showRequestUnknownError" : "showRequestError",
                kind == 1 ? ErrorDialog.class : ErrorScreen.class
        );
        this.kind = kind;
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

    public final void applyTo(AuthEventListener ck) {
        if (this.kind != 1) {
            ck.showRequestError(this.code);
        } else {
            ck.showRequestUnknownError(this.code);
        }

    }
}
