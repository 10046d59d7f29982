/*
 * Records an argument-free call for a BroadcastListener, with kind choosing both the name and the
 * method: 0 calls onReset, 1 showSelfExcluded, 2 showShutdown, 3 showUserBlocked, and 4 or any
 * other kind onStarted.
 */
package app.broadcast;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class SimpleMessageCommand extends ViewCommand {
    public final int kind;

    public SimpleMessageCommand(int i) {
        // Only kind 2 uses ActivityScreen; kind 0 and any kind above 4 share the name
        // "showCustomerCareErrorStep2", so kind 5 carries that name yet calls onStarted, while
        // kind 0 calls onReset.
        super(i == 1 ? "showSelfExcludedErr" : i == 2 ? "showTemporalyShutdownActivity" : i == 3 ? "showUserBlockedErr" : i == 4 ? "startAgain" : "showCustomerCareErrorStep2", i == 2 ? ActivityScreen.class : ErrorScreen.class);
        this.kind = i;
    }

    @Override
    public final void apply(BaseView baseView) {
        switch(this.kind) {
            default:
                this.applyToLoginView((BroadcastListener)baseView);
                break;
            case 1:
                this.applyToLoginView((BroadcastListener)baseView);
                break;
            case 2:
                this.applyToLoginView((BroadcastListener)baseView);
                break;
            case 3:
                this.applyToLoginView((BroadcastListener)baseView);
                break;
            case 4:
                this.applyToLoginView((BroadcastListener)baseView);
        }

    }

    public final void applyToLoginView(BroadcastListener loginview) {
        switch(this.kind) {
            case 0:
                loginview.onReset();
                break;
            case 1:
                loginview.showSelfExcluded();
                break;
            case 2:
                loginview.showShutdown();
                break;
            case 3:
                loginview.showUserBlocked();
                break;
            default:
                loginview.onStarted();
        }

    }
}
