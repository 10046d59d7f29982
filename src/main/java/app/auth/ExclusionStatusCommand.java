/*
 * Tells a registration view that the account is self-excluded, shut down or blocked. A single mode
 * picks the tag and strategy in the constructor and the listener method in applyTo.
 */
package app.auth;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;

public final class ExclusionStatusCommand extends ViewCommand {
    public final int mode;

    public ExclusionStatusCommand(final int mode) {
        // Mode 1 gives showTemporalyShutdownActivity on ActivityScreen and mode 2 gives
        // showUserBlockedErr. Any other mode gives showSelfExcludedErr, and every mode except 1
        // uses ErrorScreen.
        super((mode == 1 ? "showTemporalyShutdownActivity" : (mode == 2 ? "showUserBlockedErr" : "showSelfExcludedErr")), (mode == 1 ? ActivityScreen.class : ErrorScreen.class));
        this.mode = mode;
    }

    @Override
    public final void dispatch(final BaseView view) {
        applyTo((RegistrationEventListener) view);
    }

    public final void applyTo(final RegistrationEventListener exclusionStatusView) {
        final ExclusionStatusCommand command = this;
        // Mode 0 replays as showSelfExcluded and mode 1 as showShutdown. Anything else, 2 or
        // negatives included, replays as showUserBlocked.
        switch (command.mode) {
            case 0: {
                exclusionStatusView.showSelfExcluded();
                return;
            }
            case 1: {
                exclusionStatusView.showShutdown();
                return;
            }
            default: {
                exclusionStatusView.showUserBlocked();

            }
        }
    }


}
