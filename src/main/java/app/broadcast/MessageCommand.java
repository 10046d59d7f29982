/*
 * Records one string for a BroadcastListener: kind 0 calls logError with it, and any other kind
 * calls onMessage.
 */
package app.broadcast;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class MessageCommand extends ViewCommand {
    public final int kind;
    /**
     * Passed unchanged to logError or onMessage.
     */
    public final String text;

    public MessageCommand(String s, int i) {
        // Kind 1 is "showRequestError" on ErrorScreen; every other kind, including 0, is
        // "handleErrForLiveChatButton" on ActivityScreen.
        super(i == 1 ? "showRequestError" : "handleErrForLiveChatButton", i == 1 ? ErrorScreen.class : ActivityScreen.class);
        this.kind = i;
        this.text = s;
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
                loginview.logError(this.text);
                break;
            default:
                loginview.onMessage(this.text);
        }

    }
}
