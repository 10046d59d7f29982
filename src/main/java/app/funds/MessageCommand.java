/*
 * A queued view command that replays a string on a PaymentListener: type 0 calls
 * handleErrForLiveChatButton, 1 calls onTotalAttemptsWasted, 2 calls showErrorMsg, and any other
 * value calls showSuccess. Types 1 and 2 get the ErrorScreen strategy, and every other type gets
 * ActivityScreen.
 */
package app.funds;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class MessageCommand extends ViewCommand {
    public final int type;
    public final String message;

    public MessageCommand(String message, int type) {
        // For example, type 3 is tagged showSuccess and replays showSuccess through the default
        // branch of invoke, while type 0 is tagged handleErrForLiveChatButton.
        super(
                type == 1
                        ? "onTotalAttemptsWasted"
                        : type == 2
                        ? "showErrorMsg"
                        : type == 3
                        ? "showSuccess"
                        : "handleErrForLiveChatButton",
                type == 1 || type == 2
                        ? ErrorScreen.class
                        : ActivityScreen.class
        );
        this.type = type;
        this.message = message;
    }

    @Override
    public final void apply(BaseView view) {
        // All four branches do the same cast, so the view must be a PaymentListener.
        switch (type){
            case 0:
                invoke((PaymentListener) view);
                return;
            case 1:
                invoke((PaymentListener) view);
                return;
            case 2:
                invoke((PaymentListener) view);
                return;
            default:
                invoke((PaymentListener) view);
        }
    }

    public final void invoke(PaymentListener view){
        switch (type){
            case 0:
                view.handleErrForLiveChatButton(message);
                return;
            case 1:
                view.onTotalAttemptsWasted(message);
                return;
            case 2:
                view.showErrorMsg(message);
                return;
            default:
                view.showSuccess(message);
        }
    }
}
