/*
 * Same routing as ResetPasswordCommand but replayed on a BroadcastListener: kind 0 calls
 * showErrorDialog with text and index, and any other kind calls showPasswordError.
 */
package app.broadcast;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;

public final class ResetPasswordViewCommand extends ViewCommand {
    public final int kind;
    public final String text;
    public final int index;

    /**
     * Arguments are text, index and then kind; kind 1 is "showResetPassword" on ActivityScreen and
     * every other kind is "showRequestUnknownError" on ErrorDialog, so kind 2 is named as an
     * unknown-error dialog yet calls showPasswordError.
     */
    public ResetPasswordViewCommand(String errorCode, int errorMessage, int messageType) {
        super(messageType == 1 ? "showResetPassword" : "showRequestUnknownError", messageType == 1 ? ActivityScreen.class : ErrorDialog.class);
        this.kind = messageType;
        this.text = errorCode;
        this.index = errorMessage;
    }

    @Override
    public final void apply(BaseView baseView) {
        switch(this.kind) {
            default:
                this.applyToLoginView((BroadcastListener)baseView);
                break;
            case 1:
                this.applyToLoginView((BroadcastListener)baseView);
        }

    }

    public final void applyToLoginView(BroadcastListener loginview) {
        switch(this.kind) {
            case 0:
                loginview.showErrorDialog(this.text, this.index);
                break;
            default:
                loginview.showPasswordError(this.text, this.index);
        }

    }
}
