/*
 * A replayable command without arguments that shows one of three account-state screens on a
 * RegistrationEventListener2, chosen by kind.
 */
package app.auth;

import viewstate.ViewCommand;
import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class ViewStateOutputCommand extends ViewCommand {


    public final int kind;

    /**
     * kind 1 is showTemporalyShutdownActivity with ActivityScreen, 2 is showUserBlockedErr, and
     * any other value is showSelfExcludedErr; the last two use ErrorScreen.
     */
    public ViewStateOutputCommand(int kind) {
        super(kind == 1 ? "showTemporalyShutdownActivity" : kind == 2 ? "showUserBlockedErr" : "showSelfExcludedErr",
                kind == 1 ? ActivityScreen.class : ErrorScreen.class
        );
        this.kind = kind;
    }

    @Override
    public final void execute(BaseView view) {
        if (this.kind == 0) {
            applyTo((RegistrationEventListener2) view);
        } else if (this.kind == 1) {
            applyTo((RegistrationEventListener2) view);
        } else {
            applyTo((RegistrationEventListener2) view);
        }


    }

    /**
     * kind 0 calls showSelfExcludedErr and 1 calls showTemporalyShutdownActivity. Any other value,
     * not only 2, calls showUserBlockedErr.
     */
    public final void applyTo(RegistrationEventListener2 ck) {
        if (this.kind == 0) {
            ck.showSelfExcludedErr();
        } else if (this.kind == 1) {
            ck.showTemporalyShutdownActivity();
        } else {
            ck.showUserBlockedErr();
        }
    }
}
