/*
 * Command that carries an error text and code to a ViewListener: kind 0 ends in showErrorDialog,
 * and any other kind ends in showPasswordError. The same kind also picks the tag and strategy
 * class handed to ViewCommand.
 */
package app.jalvedor;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import mvp.BaseView;

public final class ErrorWithCodeEvent extends ViewCommand {
    public final int kind;
    public final String text;
    public final int code;

    /**
     * Example: kind 1 gives tag showResetPassword with ActivityScreen, while kind 0 or 2 gives
     * showRequestUnknownError with ErrorDialog.
     */
    public ErrorWithCodeEvent(String str, int code, int kind) {
        super(
            kind == 1 ? "showResetPassword" : "showRequestUnknownError",
            kind == 1 ? ActivityScreen.class : ErrorDialog.class
        );
        this.kind = kind;
        this.text = str;
        this.code = code;
    }

    @Override
    public void execute(BaseView baseView) {
        switch (kind) {
            case 1:
                deliver((ViewListener) baseView);
                break;
            default:
                deliver((ViewListener) baseView);
                break;
        }
    }

    public void deliver(ViewListener viewListener) {
        switch (kind) {
            case 0:
                viewListener.showErrorDialog(text, code);
                return;
            default:
                viewListener.showPasswordError(text, code);
                return;
        }
    }
}
