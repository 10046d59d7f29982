/*
 * Stores a request error until a view is ready, then replays it: the mode picks the command's name
 * and strategy class when built, and which AccountEventListener method receives the error code
 * when executed.
 */
package app.config3;

import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ErrorScreen;
import mvp.BaseView;

/** Replays request errors recorded before a view is ready
 * (showRequestError / showRequestUnknownError). */
public final class RequestErrorCommandForM extends ViewCommand {
    public final int errorCode;

    public RequestErrorCommandForM(int errorCode, int mode) {
        // Mode 1 gives showRequestUnknownError with ErrorDialog; any other mode gives
        // showRequestError with ErrorScreen.
        super(mode == 1 ? "showRequestUnknownError" : "showRequestError",
                mode == 1 ? ErrorDialog.class : ErrorScreen.class);
        mode1 = mode;
        this.errorCode = errorCode;
    }

    public final int mode1;

    @Override
    public void execute(BaseView target) {
        switch (mode1) {
            case 0 -> dispatch((AccountEventListener) target);
            default -> dispatch((AccountEventListener) target);
        }
    }

    public void dispatch(AccountEventListener t) {
        switch (mode1) {
            // Mode 0 sends errorCode to showMessageIndex; any other mode sends it to
            // showGenericError.
            case 0 -> t.showMessageIndex(errorCode);
            default -> t.showGenericError(errorCode);
        }
    }
}
