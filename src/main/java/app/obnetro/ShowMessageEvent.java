/*
 * Replays a request-error or password-error message, together with its code, onto a JalveDorView.
 */
package app.obnetro;

import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import viewstate.ViewCommand;

public final class ShowMessageEvent extends ViewCommand {

    public final String message;
    public final int code;
    public final int kind;

    public ShowMessageEvent(String message, int code, int kind) {
        // Kind 1 names the command showResetPassword with ActivityScreen. Any other kind,
        // including 0, gets showRequestUnknownError with ErrorDialog.
        super(kind == 1 ? "showResetPassword" : "showRequestUnknownError",
                kind == 1 ? ActivityScreen.class : ErrorDialog.class);
        this.kind = kind;
        this.message = message;
        this.code = code;
    }

    @Override
    public final void dispatch(BaseView view) {
        JalveDorView jalveDorView;
        // Both branches do the same cast and call, so a view that is not a JalveDorView throws
        // ClassCastException whatever the kind.
        switch(this.kind) {
            default:
                jalveDorView = (JalveDorView)view;
                this.notifyView(jalveDorView);
                break;
            case 1:
                jalveDorView = (JalveDorView)view;
                this.notifyView(jalveDorView);
        }
    }

    public final void notifyView(JalveDorView view) {
        // Kind 0 calls showErrorDialog. Kind 1 or any other value calls showPasswordError.
        switch(kind) {
            case 0:
                view.showErrorDialog(this.message, this.code);
                break;
            default:
                view.showPasswordError(this.message, this.code);
        }
    }
}
