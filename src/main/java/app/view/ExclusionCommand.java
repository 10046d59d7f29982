/*
 * Builds the same three-way error command as for ViewContract, but for VerifyAccountView.
 * RegistrationDispatcher creates it with type 0 for self-excluded, 1 for shutdown and 2 for user
 * blocked.
 */
package app.view;

import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class ExclusionCommand extends ViewCommand {

    public final int type;

    public ExclusionCommand(int type) {
        // Type 1 pairs showTemporalyShutdownActivity with ActivityScreen, while types 0 and 2 use
        // ErrorScreen with showSelfExcludedErr and showUserBlockedErr.
        super(type == 2 ? "showUserBlockedErr" : type == 1 ? "showTemporalyShutdownActivity" :
                        "showSelfExcludedErr",
                type == 1 ? ActivityScreen.class : ErrorScreen.class);
        this.type = type;
    }

    @Override
    public final void execute(BaseView baseView) {
        // Every branch casts to VerifyAccountView, so the target view must implement it.
        switch (type) {
            case 1:
                this.applyTo((VerifyAccountView) baseView);
                break;
            case 2:
                this.applyTo((VerifyAccountView) baseView);
                break;
            default:
                this.applyTo((VerifyAccountView) baseView);
        }
    }

    public final void applyTo(VerifyAccountView view) {
        // Any type other than 0 or 1 lands on showUserBlocked.
        switch (type) {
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
