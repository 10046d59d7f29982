/*
 * Stores a number and a kind so a showMessageIndex or showGenericError call can be replayed;
 * applyToView casts the view to WalletListener and applyToListener chooses the method.
 */
package app.funds.wallet;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ErrorScreen;

/**
 * ViewCommand that shows a request error identified by a number.
 */
public final class RequestErrorCommand2 extends ViewCommand {

    public final int code;
    public final int kind;
    public RequestErrorCommand2(int code, int kind) {
        // Kind 1 is tagged showRequestUnknownError with ErrorDialog, every other kind
        // showRequestError with ErrorScreen.
        super(kind == 1 ? "showRequestUnknownError" : "showRequestError", kind == 1 ? ErrorDialog.class : ErrorScreen.class);
        this.kind = kind;
        this.code = code;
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
        // Kind 0 passes code to showMessageIndex; kind 1 and any other value reach
        // showGenericError.
        switch (kind) {
        case 0:
           listener.showMessageIndex(code);
           break;
        default:
           listener.showGenericError(code);
           break;
        }
    }
}
