/*
 * Command that reports an integer code to an AuthListener, either as an indexed message or as a
 * generic error. Mode 1 selects the showRequestUnknownError tag with ErrorDialog; any other mode
 * selects showRequestError with ErrorScreen.
 */
package app.auth.presenter;

import mvp.BaseView;
import strategy.ErrorDialog;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class RequestFailureCommand extends ViewCommand {
    public final int mode;
    public final int code;

    public RequestFailureCommand(int code, int mode) {
        super(mode == 1 ? "showRequestUnknownError" : "showRequestError", mode == 1 ? ErrorDialog.class : ErrorScreen.class);
        this.mode = mode;
        this.code = code;
    }

    /**
     * Both branches cast to AuthListener, so the view must implement it.
     */
    @Override
    public final void dispatch( BaseView view) {
        int mode = this.mode;
        switch(mode) {
            case 0:
                this.dispatchTo((AuthListener)view);
                break;
            default:
                this.dispatchTo((AuthListener)view);
        }
    }

    /**
     * Mode 0 calls showMessageIndex and every other mode calls showGenericError, each with the
     * stored code.
     */
    public final void dispatchTo( AuthListener view) {
        switch(this.mode) {
            case 0:
                view.showMessageIndex(this.code);
                break;
            default:
                view.showGenericError(this.code);
        }
    }
}
