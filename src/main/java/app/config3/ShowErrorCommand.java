/*
 * Records one of three argument-free error calls for replay onto an ExtendedView;
 * MulticastPresenterView builds it with modes 0, 1 and 2, and the mode later decides which method
 * dispatch calls.
 */
package app.config3;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;

/** Replays no-argument error state events recorded before a view is ready
 * (showSelfExcludedErr / showTemporalyShutdownActivity / showUserBlockedErr). */
public final class ShowErrorCommand extends ViewCommand {
    public ShowErrorCommand(int mode) {
        super(mode == 1 ? "showTemporalyShutdownActivity" : mode == 2 ? "showUserBlockedErr" : "showSelfExcludedErr",
                mode == 1 ? ActivityScreen.class : ErrorScreen.class);
        mode1 = mode;
    }

    public final int mode1;

    @Override
    public void execute(BaseView target) {
        switch (mode1) {
            case 1 -> dispatch((ExtendedView) target);
            case 0 -> dispatch((ExtendedView) target);
            default -> dispatch((ExtendedView) target);
        }
    }

    public void dispatch(ExtendedView t) {
        // Example: mode 1 is tagged showTemporalyShutdownActivity with ActivityScreen and replays
        // as showShutdown; modes 0 and 2 use ErrorScreen.
        switch (mode1) {
            case 0 -> t.showSelfExcluded();
            case 1 -> t.showShutdown();
            default -> t.showUserBlocked();
        }
    }
}
