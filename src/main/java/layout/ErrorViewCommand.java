/*
 * Holds an error call on a MultiLayoutView so it can be replayed. Mode 1 is a generic error shown
 * with the ErrorDialog strategy. Mode 0 shows a message by index with the ErrorScreen strategy.
 */
package layout;

import mvp.BaseView;
import strategy.ErrorDialog;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class ErrorViewCommand extends ViewCommand {
    public final int code;
    public final int mode;

    public ErrorViewCommand(int code, int mode) {
        // Only mode 1 selects the unknown-error tag and ErrorDialog. Every other mode gets
        // showRequestError and ErrorScreen.
        super(mode == 1 ? "showRequestUnknownError" : "showRequestError", mode == 1 ? ErrorDialog.class : ErrorScreen.class);
        this.mode = mode;
        this.code = code;
    }

    @Override
    public final void apply(BaseView baseView) {
        if (this.mode != 0) {
            dispatch((MultiLayoutView) baseView);
        } else {
            dispatch((MultiLayoutView) baseView);
        }
    }

    public final void dispatch(MultiLayoutView multiLayoutView) {
        // Any nonzero mode passes code to showGenericError. Zero passes it to showMessageIndex.
        if (this.mode != 0) {
            multiLayoutView.showGenericError(this.code);
        } else {
            multiLayoutView.showMessageIndex(this.code);
        }
    }
}
