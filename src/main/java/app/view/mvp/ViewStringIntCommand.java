/*
 * Holds a message and code for the two (String, int) MainView calls: kind 0 replays
 * showRequestUnknownError and any other kind replays showResetPassword, passing the message first.
 */
package app.view.mvp;

import strategy.ActivityScreen;
import strategy.ErrorDialog;
import viewstate.ViewCommand;

// Replays one of the (String, int) view calls; kind selects which one.
public final class ViewStringIntCommand extends ViewCommand<MainView> {

    public final int kind;
    public final String message;
    public final int code;

    public ViewStringIntCommand(String msg, int resCode, int k) {
        // Kind 1 registers as showResetPassword with ActivityScreen; other kinds register as
        // showRequestUnknownError with ErrorDialog.
        super(k == 1 ? "showResetPassword" : "showRequestUnknownError",
                k == 1 ? ActivityScreen.class : ErrorDialog.class);
        this.kind = k;
        this.message = msg;
        this.code = resCode;
    }

    @Override
    public final void apply(MainView view) {
        // Both branches call dispatchStringInt.
        switch (kind){
            case 0: dispatchStringInt(view); break;
            default: dispatchStringInt(view);
        }
    }

    public final void dispatchStringInt(MainView view) {
        switch (kind){
            case 0:
                view.showRequestUnknownError(message, code);
                return;
            default:
                view.showResetPassword(message, code);
        }
    }
}
