/*
 * Argument-free command that the casino proxy records for showLoginDialog, showLoading,
 * showSelfExcluded, showShutdown and showUserBlocked, using modes 0 to 4 in that order, and
 * replays the chosen call on a CasinoView.
 */
package app.casino2;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;

public final class NoArgViewCommand extends ViewCommand {
    public final int mode;

    // mode picks the command tag, its strategy and the view method it replays
    public NoArgViewCommand(int mode) {
        // Tags follow the mode chain: 1 "showGeolocationErrorDialog", 2 "showSelfExcludedErr", 3
        // "showTemporalyShutdownActivity", 4 "showUserBlockedErr", and mode 0 drops through to
        // "showCompleteUserProfileDialog". Modes 3 and 0 use ActivityScreen; modes 1, 2 and 4 use
        // ErrorScreen.
        super(
                (mode == 1) ? "showGeolocationErrorDialog" : (mode == 2) ? "showSelfExcludedErr" : (mode == 3) ? "showTemporalyShutdownActivity" : (mode == 4) ? "showUserBlockedErr" : "showCompleteUserProfileDialog",
                (mode == 1) ? ErrorScreen.class : (mode == 2) ? ErrorScreen.class : (mode == 3) ? ActivityScreen.class : (mode == 4) ? ErrorScreen.class : ActivityScreen.class
        );
        this.mode = mode;
    }

    @Override
    public final void apply(BaseView view) {
        // Every branch casts the same way; execute alone decides which call is made.
        switch (this.mode) {
            case 0:
                execute((CasinoView) view);
                return;
            case 1:
                execute((CasinoView) view);
                return;
            case 2:
                execute((CasinoView) view);
                return;
            case 3:
                execute((CasinoView) view);
                return;
            default:
                execute((CasinoView) view);
                return;
        }
    }

    public final void execute(CasinoView view) {
        // Mode 4 lands in default and calls showUserBlocked.
        switch (this.mode) {
            case 0:
                view.showLoginDialog();
                return;
            case 1:
                view.showLoading();
                return;
            case 2:
                view.showSelfExcluded();
                return;
            case 3:
                view.showShutdown();
                return;
            default:
                view.showUserBlocked();
                return;
        }
    }
}
