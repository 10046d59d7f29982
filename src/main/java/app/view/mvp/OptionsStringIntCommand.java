/*
 * Keeps a message and code for the two (String, int) OptionsView calls: kind 0 replays
 * showRequestUnknownError and any other kind replays showResetPassword, both passing the message
 * first and the code second.
 */
package app.view.mvp;

import strategy.ActivityScreen;
import strategy.ErrorDialog;
import viewstate.ViewCommand;

// Replays one of the (String, int) view calls; kind selects which one.
public final class OptionsStringIntCommand extends ViewCommand<OptionsView> {

    public final int kind;
    public final String message;
    public final int code;

    public OptionsStringIntCommand(String msg, int resCode, int k) {
        // Kind 1 registers as showResetPassword with ActivityScreen; other kinds register as
        // showRequestUnknownError with ErrorDialog.
        super(k == 1 ? "showResetPassword" : "showRequestUnknownError",
                k == 1 ? ActivityScreen.class : ErrorDialog.class);
        this.kind = k;
        this.message = msg;
        this.code = resCode;
    }

    @Override
    public final void apply(OptionsView view) {
        // Both branches delegate to dispatchOptionsStringInt.
        switch (kind){
            case 0: dispatchOptionsStringInt(view); break;
            default: dispatchOptionsStringInt(view);
        }
    }

    public final void dispatchOptionsStringInt(OptionsView view) {
        switch (kind){
            case 0:
                view.showRequestUnknownError(message, code);
                return;
            default:
                view.showResetPassword(message, code);
        }
    }
}
