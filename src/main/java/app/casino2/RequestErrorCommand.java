/*
 * Carries an int to a view: type 0 calls showMessageIndex, and any other value calls
 * showGenericError, both with the stored code.
 */
package app.casino2;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ErrorScreen;

public final class RequestErrorCommand extends ViewCommand {
    public final int type;
    public final int code;

    public RequestErrorCommand(int code, int type) {
        // Type 1 uses the tag showRequestUnknownError, the same string ErrorDataCommand uses for
        // its dialog, with ErrorDialog. Other types use showRequestError with ErrorScreen.
        super(type == 1 ? "showRequestUnknownError" : "showRequestError", type == 1 ? ErrorDialog.class : ErrorScreen.class);
        this.type = type;
        this.code = code;
    }

    @Override
    public final void dispatch(BaseView v) {
        switch (this.type) {
            case 0:
                invoke((UiListener) v);
                return;
            default:
                invoke((UiListener) v);
                return;
        }
    }

    public final void invoke(UiListener listener) {
        switch (this.type) {
            case 0:
                listener.showMessageIndex(this.code);
                return;
            default:
                listener.showGenericError(this.code);
                return;
        }
    }
}
