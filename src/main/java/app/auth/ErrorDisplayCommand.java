/*
 * Type 0 maps to hideLoading, 1 to showRetry, 2 to showSelfExcluded, 3 to showShutdown and any
 * other value to showUserBlocked. The superclass receives a name chosen by type, with
 * ActivityScreen for type 3 and ErrorScreen otherwise.
 */
package app.auth;

import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

/**
 * Replays one no-argument call on ErrorView, chosen by type.
 */
public final class ErrorDisplayCommand extends ViewCommand<ErrorView> {
    // Selects which ErrorView call this command replays.
    public final int type;

    public ErrorDisplayCommand(int type) {
        super(type == 1 ? "showCustomerCareError" : type == 2 ? "showSelfExcludedErr" : type == 3 ? "showTemporalyShutdownActivity" : type == 4 ? "showUserBlockedErr" : "requestCodeCalledSuccessfully", type == 3 ? ActivityScreen.class : ErrorScreen.class);
        this.type = type;
    }

    @Override
    public final void apply(ErrorView view) {
        int selected = this.type;
        switch (selected) {
            case 0:
                view.hideLoading();
                return;
            case 1:
                view.showRetry();
                return;
            case 2:
                view.showSelfExcluded();
                return;
            case 3:
                view.showShutdown();
                return;
            default:
                // Reached by type 4 and by any negative or larger value.
                view.showUserBlocked();
        }
    }
}
