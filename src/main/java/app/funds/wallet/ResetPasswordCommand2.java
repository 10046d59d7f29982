/*
 * Stores a text, a number and a kind so a showErrorDialog or showPasswordError call can be
 * replayed on a WalletListener, with applyToListener choosing the method by kind.
 */
package app.funds.wallet;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;

/**
 * ViewCommand that shows a request error (kind 0) or the reset password screen (kind 1),
 * each with a text and a number.
 */
public final class ResetPasswordCommand2 extends ViewCommand {

    public final String text;
    public final int count;
    public final int kind;
    public ResetPasswordCommand2(String text, int count, int kind) {
        // Kind 1 takes the showResetPassword tag and ActivityScreen; any other kind takes
        // showRequestUnknownError and ErrorDialog.
        super(kind == 1 ? "showResetPassword" : "showRequestUnknownError", kind == 1 ? ActivityScreen.class : ErrorDialog.class);
        this.kind = kind;
        this.text = text;
        this.count = count;
    }

    @Override
    public final void applyToView(BaseView view) {
        switch (kind) {
        case 0: {
           final WalletListener listener =  (WalletListener) view;
           applyToListener(listener);
           break;
         }
        default: {
           final WalletListener listener =  (WalletListener) view;
           applyToListener(listener);
           break;
         }
        }
    }

    public final void applyToListener(WalletListener listener) {
        // Kind 0 calls showErrorDialog; kind 1 and every other value call showPasswordError, with
        // text and count passed as given.
        switch (kind) {
        case 0:
           listener.showErrorDialog(text, count);
           break;
        default:
           listener.showPasswordError(text, count);
           break;
        }
    }
}
