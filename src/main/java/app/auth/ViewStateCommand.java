/*
 * A replayable command without arguments that shows one of three account-state screens on an
 * AuthEventListener, chosen by kind.
 */
package app.auth;

import viewstate.ViewCommand;
import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class ViewStateCommand extends ViewCommand {


    public final int kind;

    /**
     * kind 1 is showTemporalyShutdownActivity with ActivityScreen, 2 is showUserBlockedErr, and
     * any other value is showSelfExcludedErr; the last two use ErrorScreen.
     */
    public ViewStateCommand(int kind) {
        super(kind == 1 ? "showTemporalyShutdownActivity" : kind == 2 ? "showUserBlockedErr" : "showSelfExcludedErr",
                kind == 1 ? ActivityScreen.class : ErrorScreen.class
        );
        this.kind = kind;
    }

    @Override
    public final void execute(BaseView view) {
        if (this.kind == 0) {
            applyTo((AuthEventListener) view);
        } else if (this.kind == 1) {
            applyTo((AuthEventListener) view);
        } else {
            applyTo((AuthEventListener) view);
        }


    }

    /**
     * kind 0 shows self-exclusion and 1 shows the shutdown activity. Any other value, not only 2,
     * shows the blocked error.
     */
    public final void applyTo(AuthEventListener ck) {
        if (this.kind == 0) {
            ck.showSelfExcludedErr();
        } else if (this.kind == 1) {
            ck.showTemporalyShutdownActivity();
        } else {
            ck.showUserBlockedErr();
        }
    }
}
