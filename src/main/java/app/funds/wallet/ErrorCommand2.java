/*
 * Stores an error message and a kind so a logError or displayError call can be replayed on a
 * WalletListener; applyToView casts the view and defers to applyToListener.
 */
package app.funds.wallet;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

/**
 * ViewCommand that passes an error message to a WalletListener, either through
 * displayError (kind 1) or logError (any other kind).
 */
public final class ErrorCommand2 extends ViewCommand {

    public final String message;
    public final int kind;


    public ErrorCommand2(String message, int kind) {
        // Only kind 1 gets the showError tag and ErrorScreen; 0 and every other value get
        // handleErrForLiveChatButton with ActivityScreen.
        super(kind == 1 ?"showError" : "handleErrForLiveChatButton", kind == 1 ? ErrorScreen.class : ActivityScreen.class);
        this.kind = kind;
        this.message = message;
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
        // Kind 0 logs, and any other value, 1 included, displays the message.
        switch (kind) {
        case 0:
            listener.logError(message);
            break;
        default:
            listener.displayError(message);
            break;
        }
    }

}
