/*
 * Records an int-argument call, either a message index or a generic error code, for applying to a
 * ScreenView later.
 */
package app.chat;

import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ErrorScreen;
import mvp.BaseView;

public final class IntCommand extends ViewCommand {
    // 0 replays showMessageIndex, any other value showGenericError
    public final int type;
    /**
     * Holds either the message index or the error code, depending on type.
     */
    public final int code;

    public IntCommand(int code, int type) {
        // Only type 1 gets tag showRequestUnknownError with ErrorDialog. Type 0, used for
        // showMessageIndex, gets showRequestError with ErrorScreen.
        super(type != 1 ? "showRequestError" : "showRequestUnknownError",
                type != 1 ? ErrorScreen.class : ErrorDialog.class);
        this.type = type;
        this.code = code;
    }

    @Override
    public final void apply(BaseView view) {
        switch (type) {
            case 0:
                applyTo((ScreenView) view);
                return;
            default:
                applyTo((ScreenView) view);
                return;
        }
    }

    public final void applyTo(ScreenView view) {
        switch (type) {
            case 0:
                view.showMessageIndex(code);
                return;
            default:
                view.showGenericError(code);
                return;
        }
    }
}
