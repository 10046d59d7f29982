/*
 * Replays one of the user state calls on a RegistrationView2, none of which take arguments:
 * blocked, registration success, self-exclusion or shutdown. A single variant picks the call and
 * also sets the name and the strategy class.
 */
package app.verify;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;

/**
 * {@link ViewCommand} for notifying about changes in user
 * state.
 */
public final class StateCommand extends ViewCommand {

    /**
     * BLOCKED and BLOCKED2 lead to different view methods: showUserBlocked2 and showUserBlocked.
     */
    private static final int BLOCKED = 0;
    private static final int REGISTRATION_SUCCESS = 1;
    private static final int SELF_EXCLUSION = 2;
    private static final int SHUTDOWN = 3;
    private static final int BLOCKED2 = 4;

    public final int variant;

    public StateCommand(final int variant) {
        // Names: 1 "showRegistrationError", 2 "showSelfExcludedErr", 3
        // "showTemporalyShutdownActivity", 4 "showUserBlockedErr", and 0 "onRegisteredSuccess".
        // Only 3 uses ActivityScreen, and the rest use ErrorScreen.
        super(
                variant == REGISTRATION_SUCCESS ? "showRegistrationError" :
                        variant == SELF_EXCLUSION ? "showSelfExcludedErr" :
                                variant == SHUTDOWN ? "showTemporalyShutdownActivity" :
                                        variant == BLOCKED2 ? "showUserBlockedErr" : "onRegisteredSuccess",
                variant == SHUTDOWN ? ActivityScreen.class : ErrorScreen.class);
        this.variant = variant;
    }

    /**
     * Every branch casts and delegates in the same way, so dispatch decides the view call.
     */
    @Override
    public void apply(final BaseView baseView) {
        switch (variant) {
            case BLOCKED:
                dispatch((RegistrationView2) baseView);
                break;

            case REGISTRATION_SUCCESS:
                dispatch((RegistrationView2) baseView);
                break;

            case SELF_EXCLUSION:
                dispatch((RegistrationView2) baseView);
                break;

            case SHUTDOWN:
                dispatch((RegistrationView2) baseView);
                break;

            default:
                dispatch((RegistrationView2) baseView);
                break;
        }
    }

    /**
     * 0 calls showUserBlocked2, 1 showRegistrationSuccess, 2 showSelfExcluded, 3 showShutdown, and
     * 4 or any other value showUserBlocked. For example, new StateCommand(3) ends in
     * view.showShutdown().
     */
    public void dispatch(final RegistrationView2 view) {
        switch (variant) {
            case BLOCKED:
                view.showUserBlocked2();
                break;

            case REGISTRATION_SUCCESS:
                view.showRegistrationSuccess();
                break;

            case SELF_EXCLUSION:
                view.showSelfExcluded();
                break;

            case SHUTDOWN:
                view.showShutdown();
                break;

            default:
                view.showUserBlocked();
                break;
        }
    }
}
