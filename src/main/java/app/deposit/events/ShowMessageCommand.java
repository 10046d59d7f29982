/*
 * Command that shows a message with a code on an AmountListener view. Kind 0 registers as
 * "showRequestUnknownError" with ErrorDialog and calls showErrorDialog. Kind 1 registers as
 * "showResetPassword" with ActivityScreen and calls showPasswordError. Any other kind keeps kind
 * 0's name and class but calls showPasswordError.
 */
package app.deposit.events;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;

public final class ShowMessageCommand extends ViewCommand {
    public final int kind;
    public final String message;
    public final int code;

    public ShowMessageCommand(String message, int code, int kind) {
        super(kind != 1 ? "showRequestUnknownError" : "showResetPassword", kind != 1 ? ErrorDialog.class : ActivityScreen.class);
        this.kind = kind;
        this.message = message;
        this.code = code;
    }

    @Override
    public final void apply(BaseView baseView) {
        // Every kind ends in applyMessage, which picks the view method.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                applyMessage((AmountListener) baseView);
                return;
        }
    }

    public final void applyMessage(AmountListener amountListener) {
        switch (this.kind) {
            case 0:
                amountListener.showErrorDialog(this.message, this.code);
                return;
            default:
                amountListener.showPasswordError(this.message, this.code);
                return;
        }
    }
}
