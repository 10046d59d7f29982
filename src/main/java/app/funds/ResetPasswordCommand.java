/*
 * PaymentListener twin of MessageCodeCommand: type 0 replays showRequestUnknownError(message,
 * code), and any other value replays showResetPassword(message, code). The tag and strategy follow
 * from type: only type 1 gets ActivityScreen and the showResetPassword tag, and every other type
 * gets ErrorDialog.
 */
package app.funds;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;

public final class ResetPasswordCommand extends ViewCommand {
    public final int type;
    public final String message;
    public final int code;

    public ResetPasswordCommand(String message, int code, int type) {
        super(
                type != 1
                        ? "showRequestUnknownError"
                        : "showResetPassword",
                type != 1
                        ? ErrorDialog.class
                        : ActivityScreen.class
        );
        this.type = type;
        this.message = message;
        this.code = code;
    }

    @Override
    public final void apply(BaseView view) {
        // Both branches cast the same way, so a view that is not a PaymentListener throws
        // ClassCastException.
        switch (type){
            case 0:
                invoke((PaymentListener) view);
                return;
            default:
                invoke((PaymentListener) view);
        }
    }

    public final void invoke(PaymentListener view){
        switch (type){
            case 0:
                view.showRequestUnknownError(message, code);
                return;
            default:
                view.showResetPassword(message, code);
        }
    }
}
