/*
 * Moxy view command that replays one of three account-state screens onto an AuthListener view. The
 * mode picks the Moxy tag and strategy in the constructor and the view method in applyToView: 0 is
 * self-excluded, 1 is shutdown and 2 is blocked.
 */
package app.auth;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.MvpView;
import moxy.viewstate.ViewCommand;

public final class AccountStatusCommand extends ViewCommand {
    /**
     * Set once in the constructor and read by applyToView each time the command is applied or
     * replayed.
     */
    public final int mode;

    public AccountStatusCommand( int mode)
    {
        // Only mode 1 gets strategy OneExecutionStateStrategy. Self-excluded and blocked both use AddToEndSingleTagStrategy.
        super(mode != 1 ? (mode != 2 ? "showSelfExcludedErr" : "showUserBlockedErr") : "showTemporalyShutdownActivity",
                mode != 1 ? AddToEndSingleTagStrategy.class : OneExecutionStateStrategy.class);
        this.mode = mode;
    }

    @Override
    public final void apply( MvpView view)
    {
        // Every branch does the same cast and call, so only applyToView tells the modes apart.
        switch(this.mode) {
            case 0: {
                this.applyToView( (AuthListener) view);
                return;
            }
            case 1: {
                this.applyToView( (AuthListener) view);
                return;
            }
        }

        this.applyToView( (AuthListener) view);
    }

    public final void applyToView( AuthListener view)
    {
        // Example: mode 2 matches neither case and reaches showUserBlocked below.
        switch(this.mode) {
            case 0: {
                view.showSelfExcluded();
                return;
            }
            case 1: {
                view.showShutdown();
                return;
            }
        }

        view.showUserBlocked();
    }

}
