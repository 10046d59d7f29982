/*
 * Stores an error call that carries one int so it can be replayed later. Type 0 replays
 * showMessageIndex and type 1 replays showGenericError.
 */
package app.errors;

import mvp.BaseView;
import strategy.ErrorDialog;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class ErrorMessageCommand extends ViewCommand {
    public final int messageIndex;
    public final int type;

    public ErrorMessageCommand(int messageIndex, int type) {
        // Type 1 gets tag showRequestUnknownError with ErrorDialog; any other value gets
        // showRequestError with ErrorScreen.
        super(type != 1 ? "showRequestError" : "showRequestUnknownError", type != 1 ? ErrorScreen.class : ErrorDialog.class);
        this.messageIndex = messageIndex;
        this.type = type;
    }

    public final void applyTo(ErrorView errorView) {
        switch (this.type) {
            case 0:
                errorView.showMessageIndex(this.messageIndex);
                return;
            default:
                errorView.showGenericError(this.messageIndex);
                return;
        }
    }

    @Override // viewstate.ViewCommand
    public final void apply(BaseView baseView) {
        switch (this.type) {
            case 0:
                applyTo((ErrorView) baseView);
                return;
            default:
                applyTo((ErrorView) baseView);
                return;
        }
    }
}
