/*
 * Replays an int-argument AuthView call: type 0 calls showMessageIndex and any other type
 * showGenericError, as AuthBroadcaster's types 0 and 1 expect.
 */
package app.auth;

import strategy.ErrorDialog;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class ErrorCodeCommand2 extends ViewCommand<AuthView> {
    // Selects which AuthView call this command replays.
    public final int type;
    public final int code;

    public ErrorCodeCommand2(int code, int type) {
        // Type 1 is registered with the unknown-error name and ErrorDialog, any other type with
        // the request-error name and ErrorScreen.
        super(type != 1 ? "showRequestError" : "showRequestUnknownError", type != 1 ? ErrorScreen.class : ErrorDialog.class);
        this.type = type;
        this.code = code;
    }

    @Override
    public final void apply(AuthView view) {
        switch (this.type) {
            case 0:
                view.showMessageIndex(this.code);
                return;
            default:
                view.showGenericError(this.code);
        }
    }
}
