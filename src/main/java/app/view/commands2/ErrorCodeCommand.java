/*
 * View command carrying an error code. LiveViewDispatcher creates it with kind 0 for
 * showRequestError, tagged with ErrorScreen, and kind 1 for showRequestUnknownError, tagged with
 * ErrorDialog.
 */
package app.view.commands2;

import mvp.BaseView;
import strategy.ErrorDialog;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class ErrorCodeCommand extends ViewCommand {
    public final int code;
    public final int kind;

    public ErrorCodeCommand(int code, int kind) {
        super(kind != 1 ? "showRequestError" : "showRequestUnknownError", kind != 1 ? ErrorScreen.class : ErrorDialog.class);
        this.kind = kind;
        this.code = code;
    }

    /**
     * The view must implement LiveView for the cast to succeed; the kind matters only inside
     * dispatch.
     */
    @Override
    public final void execute(BaseView object) {
        switch (this.kind) {
            case 0: {
                this.dispatch((LiveView) object);
                break;
            }
            default: {
                this.dispatch((LiveView) object);
            }
        }
    }

    public final void dispatch(LiveView liveView) {
        switch (this.kind) {
            case 0: {
                liveView.showRequestError(this.code);
                break;
            }
            default: {
                liveView.showRequestUnknownError(this.code);
            }
        }
    }
}
