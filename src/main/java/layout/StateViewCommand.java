/*
 * Holds a MultiLayoutView call that takes no arguments, so it can be replayed later. The mode
 * chooses self-excluded, shutdown, user-blocked or theme-configured, and chooses the strategy
 * class.
 */
package layout;

import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class StateViewCommand extends ViewCommand {
    public final int mode;

    public StateViewCommand(int mode) {
        // Only mode 1 uses ActivityScreen, and every other mode uses ErrorScreen. The tags are: 1
        // for shutdown, 2 for user-blocked, 3 for theme-configured, and any other value for
        // self-excluded.
        super(mode == 1 ? "showTemporalyShutdownActivity" : mode == 2 ? "showUserBlockedErr" : mode == 3 ? "themeWasConfigured" : "showSelfExcludedErr", mode == 1 ? ActivityScreen.class : ErrorScreen.class);
        this.mode = mode;
    }

    @Override
    public final void apply(BaseView baseView) {
        // Every case does the same cast and call, and the mode is only resolved in dispatch.
        switch (this.mode) {
            case 0:
                dispatch((MultiLayoutView) baseView);
                return;
            case 1:
                dispatch((MultiLayoutView) baseView);
                return;
            case 2:
                dispatch((MultiLayoutView) baseView);
                return;
            default:
                dispatch((MultiLayoutView) baseView);
                return;
        }
    }

    public final void dispatch(MultiLayoutView multiLayoutView) {
        int i = this.mode;
        if (i == 0) {
            multiLayoutView.showSelfExcluded();
        } else if (i == 1) {
            multiLayoutView.showShutdown();
        } else if (i != 2) {
            multiLayoutView.onThemeConfigured();
        } else {
            multiLayoutView.showUserBlocked();
        }
    }
}
