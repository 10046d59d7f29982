/*
 * View command carrying a message and a code. Kind 0 replays showRequestUnknownError(message,
 * code) under ErrorDialog, and kind 1 replays showResetPassword under ActivityScreen; these are
 * the two kinds LiveViewDispatcher uses.
 */
package app.view.commands2;

import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import viewstate.ViewCommand;

public final class ErrorMessageCommand extends ViewCommand {
    public final String message;
    public final int code;
    public final int kind;

    public ErrorMessageCommand(String message, int code, int kind) {
        super(kind != 1 ? "showRequestUnknownError" : "showResetPassword", kind != 1 ? ErrorDialog.class : ActivityScreen.class);
        this.kind = kind;
        this.message = message;
        this.code = code;
    }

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

    /**
     * Kind 0 selects the two-argument showRequestUnknownError, not the code-only overload that
     * ErrorCodeCommand uses.
     */
    public final void dispatch(LiveView liveView) {
        switch (this.kind) {
            case 0: {
                liveView.showRequestUnknownError(this.message, this.code);
                break;
            }
            default: {
                liveView.showResetPassword(this.message, this.code);
            }
        }
    }
}
