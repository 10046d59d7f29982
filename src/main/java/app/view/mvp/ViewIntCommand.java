/*
 * Holds a code for one int MainView call: kind 0 replays showRequestError, and any other kind
 * replays showRequestUnknownError.
 */
package app.view.mvp;

import strategy.ErrorDialog;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

// Replays one of the int-taking view calls; kind selects which one.
public final class ViewIntCommand extends ViewCommand<MainView> {

    public final int kind;
    public final int code;

    public ViewIntCommand(int c, int k ) {
        // Kind 1 registers as showRequestUnknownError with ErrorDialog; any other kind registers
        // as showRequestError with ErrorScreen.
        super(k ==1 ? "showRequestUnknownError" : "showRequestError",
                k==1 ? ErrorDialog.class : ErrorScreen.class);
        this.kind = k;
        this.code = c;
    }

    @Override
    public final void apply(MainView view) {
        // Both branches go to dispatchInt, which picks the call.
        switch (kind){
            case 0: dispatchInt(view); break;
            default: dispatchInt(view);
        }
    }

    public final void dispatchInt(MainView view) {
        switch (kind){
            case 0:
                view.showRequestError(code);
                return;
            default:
                view.showRequestUnknownError(code);
        }
    }
}
