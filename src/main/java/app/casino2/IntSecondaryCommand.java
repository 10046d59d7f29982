/*
 * Replayable int command for a Listener view: mode 0 replays showMessageIndex under tag
 * "showRequestError" with ErrorScreen, and mode 1 replays showGenericError under
 * "showRequestUnknownError" with ErrorDialog.
 */
package app.casino2;

import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ErrorScreen;
import mvp.BaseView;

public final class IntSecondaryCommand extends ViewCommand {
    public final int value;
    public final int mode;

    public IntSecondaryCommand(int value, int mode) {
        super(
                (mode == 1) ? "showRequestUnknownError" : "showRequestError",
                (mode == 1) ? ErrorDialog.class : ErrorScreen.class
        );
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final void apply(BaseView view) {
        // Both branches cast to Listener and call execute; the mode matters only inside execute.
        switch (this.mode) {
            case 0:
                execute((Listener) view);
                return;
            default:
                execute((Listener) view);
                return;
        }
    }

    public final void execute(Listener view) {
        // Any mode other than 0 goes to showGenericError.
        switch (this.mode) {
            case 0:
                view.showMessageIndex(this.value);
                return;
            default:
                view.showGenericError(this.value);
                return;
        }
    }
}
