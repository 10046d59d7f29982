/*
 * Records one of three argument-free error calls for replay onto an AccountEventListener; the mode
 * sets the tag and class given to ViewCommand and the method that dispatch invokes.
 */
package app.config3;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;

/** Replays no-argument error state events recorded before a view is ready
 * (showSelfExcludedErr / showTemporalyShutdownActivity / showUserBlockedErr). */
public final class AccountShowErrorCommand extends ViewCommand {
    public AccountShowErrorCommand(int mode) {
        super(mode == 1 ? "showTemporalyShutdownActivity" : mode == 2 ? "showUserBlockedErr" : "showSelfExcludedErr",
                mode == 1 ? ActivityScreen.class : ErrorScreen.class);
        mode1 = mode;
    }

    public final int mode1;

    @Override
    public void execute(BaseView target) {
        switch (mode1) {
            case 1 -> dispatch((AccountEventListener) target);
            case 0 -> dispatch((AccountEventListener) target);
            default -> dispatch((AccountEventListener) target);
        }
    }

    public void dispatch(AccountEventListener t) {
        // Mode 0 pairs the showSelfExcludedErr tag with showSelfExcluded, mode 1 pairs
        // showTemporalyShutdownActivity with showShutdown, and mode 2 pairs showUserBlockedErr
        // with showUserBlocked.
        switch (mode1) {
            case 0 -> t.showSelfExcluded();
            case 1 -> t.showShutdown();
            default -> t.showUserBlocked();
        }
    }
}
