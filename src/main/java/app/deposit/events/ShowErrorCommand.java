/*
 * Command that shows a request error with a numeric code. Kind 0 registers as "showRequestError"
 * with ErrorScreen and calls showMessageIndex. Kind 1 registers as "showRequestUnknownError" with
 * ErrorDialog and calls showGenericError. Any other kind keeps kind 0's name and class but calls
 * showGenericError.
 */
package app.deposit.events;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ErrorScreen;

public final class ShowErrorCommand extends ViewCommand {
    public final int kind;
    public final int code;

    /**
     * The constructor takes the code first and the kind second.
     */
    public ShowErrorCommand(int code, int kind) {
        super(kind != 1 ? "showRequestError" : "showRequestUnknownError", kind != 1 ? ErrorScreen.class : ErrorDialog.class);
        this.kind = kind;
        this.code = code;
    }

    @Override
    public final void apply(BaseView baseView) {
        // Every kind ends in applyError, which is where the view method is chosen.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                applyError((AmountListener) baseView);
                return;
        }
    }

    public final void applyError(AmountListener amountListener) {
        switch (this.kind) {
            case 0:
                amountListener.showMessageIndex(this.code);
                return;
            default:
                amountListener.showGenericError(this.code);
                return;
        }
    }
}
