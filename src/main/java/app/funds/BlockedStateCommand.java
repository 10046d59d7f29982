/*
 * A queued view command that replays one of three account-state screens on a PaymentListener: type
 * 0 is self-excluded, 1 is temporary shutdown, and any other value is user blocked. The
 * constructor derives the matching tag and strategy class from the same type, and only type 1 gets
 * ActivityScreen.
 */
package app.funds;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class BlockedStateCommand extends ViewCommand {
    public final int type;

    public BlockedStateCommand(int type) {
        super(
                type == 1
                        ? "showTemporalyShutdownActivity"
                        : type == 2
                        ? "showUserBlockedErr"
                        : "showSelfExcludedErr",
                type == 1
                        ? ActivityScreen.class
                        : ErrorScreen.class
        );
        this.type = type;
    }

    @Override
    public final void apply(BaseView view) {
        // Every branch does the same cast, so applying this command to a view that is not a
        // PaymentListener throws ClassCastException.
        switch (type){
            case 0:
                invoke((PaymentListener) view);
                return;
            case 1:
                invoke((PaymentListener) view);
                return;
            default:
                invoke((PaymentListener) view);
        }
    }

    public final void invoke(PaymentListener view){
        switch (type){
            case 0:
                view.showSelfExcludedErr();
                return;
            case 1:
                view.showTemporalyShutdownActivity();
                return;
            default:
                view.showUserBlockedErr();
        }
    }
}
