/*
 * Wraps a message-and-code error call as a view command: kind 0 replays it as showErrorDialog, and
 * any other kind replays it as showPasswordError, passing both values unchanged.
 */
package jackpot2;

import strategy.ActivityScreen;
import strategy.ErrorDialog;
import viewstate.ViewCommand;

/**
 * Executes showErrorDialog, showPasswordError
 */

public final class MessageErrorCommand extends ViewCommand<ArchiveView> {

    public final int kind;
    public final String message;
    public final int errorCode;

    public MessageErrorCommand(String message, int errorCode, int kind) {
        // Kind 1 is tagged "showResetPassword" with ActivityScreen; any other kind is tagged
        // "showRequestUnknownError" with ErrorDialog.
        super(kind != 1 ? "showRequestUnknownError" : "showResetPassword",
                kind != 1 ? ErrorDialog.class : ActivityScreen.class);
        this.kind = kind;
        this.message = message;
        this.errorCode = errorCode;
    }

    @Override
    public void apply(ArchiveView view) {
        switch (kind) {
            case 0:
                view.showErrorDialog(message, errorCode);
                return;
            default:
                view.showPasswordError(message, errorCode);
        }
    }
}
