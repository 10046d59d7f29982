/*
 * Wraps an error-message resource as a view-state command whose tag, strategy and view callback
 * all depend on kind.
 */
package app.deposit;

import viewstate.ViewCommand;

import mvp.BaseView;

import strategy.ErrorDialog;
import strategy.ErrorScreen;

public final class ShowErrorCommand extends ViewCommand {
    public final int kind;
    public final int messageRes;

    /**
     * Only kind 1 gets the showRequestUnknownError tag with ErrorDialog; every other kind uses
     * showRequestError with ErrorScreen.
     */
    public ShowErrorCommand(int messageRes, int kind) {
        super(kind != 1 ? "showRequestError" : "showRequestUnknownError",
                kind != 1 ? ErrorScreen.class : ErrorDialog.class);

        this.kind = kind;
        this.messageRes = messageRes;
    }

    /**
     * Kind 0 shows the message by index and any other kind shows the generic error, so kind 2 is
     * tagged showRequestError yet calls showGenericError.
     */
    public final void applyTo(NavigationListener listener) {
        switch (kind) {
            case 0: {
                listener.showMessageIndex(messageRes);
                return;
            }
            default: {
                listener.showGenericError(messageRes);
            }
        }
    }

    @Override public final void apply(BaseView view) {
        switch (kind) {
            case 0: {
                this.applyTo((NavigationListener) view);
                return;
            }
            default: {
                this.applyTo((NavigationListener) view);
            }
        }
    }
}
