/*
 * Command that reports an integer code to a RegistrationView, either as an indexed message or as a
 * generic error. Mode 1 selects the showRequestUnknownError tag with ErrorDialog; any other mode
 * selects showRequestError with ErrorScreen.
 */
package app.auth.presenter;

import mvp.BaseView;
import strategy.ErrorDialog;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class RequestErrorCommand extends ViewCommand {
    public final int mode;
    public final int code;

    public RequestErrorCommand(int code, int mode) {
        super(mode == 1 ? "showRequestUnknownError" : "showRequestError", mode == 1 ? ErrorDialog.class : ErrorScreen.class);
        this.mode = mode;
        this.code = code;
    }

    @Override
    public final void dispatch(BaseView view) {
        int mode = this.mode;
        switch(mode) {
            case 0:
                this.dispatchTo((RegistrationView)view);
                break;
            default:
                this.dispatchTo((RegistrationView)view);
        }
    }

    /**
     * Mode 0 passes the code to showMessageIndex; every other mode passes it to showGenericError.
     */
    public final void dispatchTo(RegistrationView view) {
        switch(this.mode) {
            case 0:
                view.showMessageIndex(this.code);
                break;
            default:
                view.showGenericError(this.code);
        }
    }
}
