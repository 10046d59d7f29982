/*
 * Wraps one of three ViewContract error calls in a view command. The tag, the strategy class and
 * the target method all follow from one integer type: 0 is self-excluded, 1 is shutdown, and any
 * other value is user blocked.
 */
package app.view;

import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class ErrorViewCommand extends ViewCommand {

    public final int type;

    public ErrorViewCommand(int type) {
        // The tag and strategy class follow the same type as applyTo. Type 1 uses ActivityScreen
        // and every other type uses ErrorScreen; for example, type 2 gives showUserBlockedErr with
        // ErrorScreen.
        super(type == 2 ? "showUserBlockedErr" : type == 1 ? "showTemporalyShutdownActivity" :
                        "showSelfExcludedErr",
                type == 1 ? ActivityScreen.class : ErrorScreen.class);
        this.type = type;
    }

    @Override
    public final void execute(BaseView baseView) {
        // Both branches cast to ViewContract, so a view that does not implement it throws
        // ClassCastException.
        switch (type) {
            case 1:
                this.applyTo((ViewContract) baseView);
                break;
            default:
                this.applyTo((ViewContract) baseView);
        }
    }

    public final void applyTo(ViewContract view) {
        switch (type) {
            case 0:
                view.showSelfExcluded();
                break;
            case 1:
                view.showShutdown();
                break;
            default:
                view.showUserBlocked();
        }

    }

}
