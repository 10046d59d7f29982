/*
 * Int-carrying command that the casino proxy records for showMessageIndex (mode 0) and
 * showGenericError (mode 1), replaying the matching call on a CasinoView. Mode 1 picks tag
 * "showRequestUnknownError" with ErrorDialog; any other mode gets "showRequestError" with
 * ErrorScreen.
 */
package app.casino2;

import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ErrorScreen;
import mvp.BaseView;

public final class IntViewCommand extends ViewCommand {
    public final int value;
    public final int mode;

    public IntViewCommand(int value, int mode) {
        super(
                (mode == 1) ? "showRequestUnknownError" : "showRequestError",
                (mode == 1) ? ErrorDialog.class : ErrorScreen.class
        );
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final void apply(BaseView view) {
        // Both branches do the same cast, so a view that is not a CasinoView throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                execute((CasinoView) view);
                return;
            default:
                execute((CasinoView) view);
                return;
        }
    }

    public final void execute(CasinoView view) {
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
