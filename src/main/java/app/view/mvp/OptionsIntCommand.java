/*
 * Holds an int code for one OptionsView call: kind 0 replays showRequestError, and any other kind
 * replays showRequestUnknownError.
 */
package app.view.mvp;

import strategy.ErrorDialog;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

// Replays one of the int-taking view calls; kind selects which one.
public final class OptionsIntCommand extends ViewCommand<OptionsView> {

    public final int kind;
    public final int code;

    public OptionsIntCommand(int c, int k) {
        // Kind 1 registers as showRequestUnknownError with ErrorDialog; every other kind registers
        // as showRequestError with ErrorScreen.
        super(k == 1 ? "showRequestUnknownError" : "showRequestError",
                k ==1 ? ErrorDialog.class : ErrorScreen.class);
        this.kind = k;
        this.code = c;
    }

    @Override
    public final void apply(OptionsView view) {
        // Both branches go to dispatchOptionsInt, which makes the choice.
        switch (kind){
            case 0: dispatchOptionsInt(view); break;
            default: dispatchOptionsInt(view);
        }
    }

    public final void dispatchOptionsInt(OptionsView view) {
        switch (kind) {

            case 0:
                view.showRequestError(code);
                return;
            default:
                view.showRequestUnknownError(code);
        }
    }
}
