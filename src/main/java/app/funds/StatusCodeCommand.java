/*
 * A queued view command that carries an int code to a PaymentListener. In invoke, type 1 goes to
 * showRequestError and any value other than 0 or 1 goes to showRequestUnknownError. The
 * constructor tags type 1 showRequestError, type 2 showRequestUnknownError and any other type
 * showErrorMsg. Only type 2 gets ErrorDialog, and the rest get ErrorScreen.
 */
package app.funds;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ErrorScreen;

public final class StatusCodeCommand extends ViewCommand {
    public final int type;
    public final int code;

    public StatusCodeCommand(int code, int type) {
        super(
                type == 1
                        ? "showRequestError"
                        : type == 2
                        ? "showRequestUnknownError"
                        : "showErrorMsg",
                type == 2
                        ? ErrorDialog.class
                        : ErrorScreen.class
        );
        this.type = type;
        this.code = code;
    }

    @Override
    public final void apply(BaseView view) {
        // The cast requires a PaymentListener for every type.
        switch (type){
            case 0:
                invoke((PaymentListener) view);
                return;
            case 1:
                invoke((PaymentListener) view);
                return;
            default:
                invoke((PaymentListener) view);
        }
    }

    public final void invoke(PaymentListener view){
        // Type 0 replays notifyErrorCode with the code.
        switch (type){
            case 0:
                view.notifyErrorCode(code);
                return;
            case 1:
                view.showRequestError(code);
                return;
            default:
                view.showRequestUnknownError(code);
        }
    }
}
