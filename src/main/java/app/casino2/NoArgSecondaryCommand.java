/*
 * Argument-free replay command for a Listener view: mode 0 replays showSelfExcluded, mode 1
 * showShutdown, and any other mode showUserBlocked.
 */
package app.casino2;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;

public final class NoArgSecondaryCommand extends ViewCommand {
    public final int mode;

    // mode picks the command tag, its strategy and the view method it replays
    public NoArgSecondaryCommand(int mode) {
        // Mode 1 gets "showTemporalyShutdownActivity" with ActivityScreen and mode 2 gets
        // "showUserBlockedErr"; everything else gets "showSelfExcludedErr", and both of those use
        // ErrorScreen.
        super(
                (mode == 1) ? "showTemporalyShutdownActivity" : (mode == 2) ? "showUserBlockedErr" : "showSelfExcludedErr",
                (mode == 1) ? ActivityScreen.class : ErrorScreen.class
        );
        this.mode = mode;
    }

    @Override
    public final void apply(BaseView view) {
        // The three branches are identical casts to Listener followed by execute, which is where
        // mode takes effect.
        switch (this.mode) {
            case 0:
                execute((Listener) view);
                return;
            case 1:
                execute((Listener) view);
                return;
            default:
                execute((Listener) view);
                return;
        }
    }

    public final void execute(Listener view) {
        switch (this.mode) {
            case 0:
                view.showSelfExcluded();
                return;
            case 1:
                view.showShutdown();
                return;
            default:
                view.showUserBlocked();
                return;
        }
    }
}
