/*
 * View command that delivers one of three blocking screens to an AuthListener, chosen by mode. The
 * constructor also picks the command tag and strategy class from mode: 1 gives
 * showTemporalyShutdownActivity with ActivityScreen, 2 gives showUserBlockedErr with ErrorScreen,
 * and any other value gives showSelfExcludedErr with ErrorScreen.
 */
package app.auth.presenter;

import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class BlockedUserCommand extends ViewCommand {
    public final int mode;

    public BlockedUserCommand(int mode) {
        super(mode == 1 ? "showTemporalyShutdownActivity" : (mode == 2 ? "showUserBlockedErr" : "showSelfExcludedErr"), mode == 1 ? ActivityScreen.class : ErrorScreen.class);
        this.mode = mode;
    }

    @Override
    public final void dispatch( BaseView view) {
        int mode = this.mode;
        switch(mode) {
            case 0:
                this.dispatchTo((AuthListener)view);
                break;
            case 1:
                this.dispatchTo((AuthListener)view);
                break;
            default:
                this.dispatchTo((AuthListener)view);
        }
    }

    /**
     * Mode 0 calls showSelfExcluded, mode 1 calls showShutdown, and every other value calls
     * showUserBlocked.
     */
    public final void dispatchTo( AuthListener view) {
        switch(this.mode) {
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
