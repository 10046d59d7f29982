/*
 * Stores one of three argument-free error-screen calls: type 0 for self-excluded, 1 for shutdown
 * and 2 for user-blocked.
 */
package app.errors;

import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class ErrorScreenCommand extends ViewCommand {
    public final int type;

    public ErrorScreenCommand(int type) {
        // Type 1 gets showTemporalyShutdownActivity with ActivityScreen and type 2 gets
        // showUserBlockedErr with ErrorScreen. Any other value, 0 included, gets
        // showSelfExcludedErr with ErrorScreen.
        super(type == 1 ? "showTemporalyShutdownActivity" : type == 2 ? "showUserBlockedErr" : "showSelfExcludedErr", type == 1 ? ActivityScreen.class : ErrorScreen.class);
        this.type = type;
    }

    public final void applyTo(ErrorView errorView) {
        switch (this.type) {
            case 0:
                errorView.showSelfExcluded();
                return;
            case 1:
                errorView.showShutdown();
                return;
            default:
                errorView.showUserBlocked();
                return;
        }
    }

    @Override // viewstate.ViewCommand
    public final void apply(BaseView baseView) {
        switch (this.type) {
            case 0:
                applyTo((ErrorView) baseView);
                return;
            case 1:
                applyTo((ErrorView) baseView);
                return;
            default:
                applyTo((ErrorView) baseView);
                return;
        }
    }
}
