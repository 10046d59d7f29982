/*
 * Replayable command carrying one int code for three account view calls, selected by kind.
 */
package app.account2;

import mvp.BaseView;

import viewstate.ViewCommand;

import strategy.ErrorDialog;
import strategy.ErrorScreen;

public final class ShowErrorCodeCommand extends ViewCommand {
    public final int code;
    public final int kind;

    public ShowErrorCodeCommand(int i, int i2) {
        // Kind 1 is tagged showRequestError and kind 2 showRequestUnknownError with ErrorDialog;
        // any other kind gets showDoBError with ErrorScreen.
        super(i2 == 1 ? "showRequestError" : i2 == 2 ? "showRequestUnknownError" : "showDoBError", i2 == 2 ? ErrorDialog.class : ErrorScreen.class);
        this.kind = i2;
        this.code = i;
    }

    @Override
    public final void dispatch(BaseView baseView) {
        switch (this.kind) {
            case 0:
                notifyView((AccountView) baseView);
                return;
            case 1:
                notifyView((AccountView) baseView);
                return;
            default:
                notifyView((AccountView) baseView);
                return;
        }
    }

    public final void notifyView(AccountView accountView) {
        // The code is passed unchanged: kind 0 to showDoBError, 1 to showMessageIndex, and any
        // other kind to showGenericError.
        switch (this.kind) {
            case 0:
                accountView.showDoBError(this.code);
                return;
            case 1:
                accountView.showMessageIndex(this.code);
                return;
            default:
                accountView.showGenericError(this.code);
                return;
        }
    }
}
