/*
 * A replayable command that passes one String to one of six RegistrationEventListener2 methods
 * selected by kind. These cover live-chat handling, registration success and several error
 * messages.
 */
package app.auth;

import viewstate.ViewCommand;
import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class ErrorMessageCommand2 extends ViewCommand {

    public final int kind;
    public final String message;

    /**
     * Kinds 1 to 5 are named onRegisteredSuccess, showCustomerCareErr, showMaxAttemptsError,
     * showRegaError and showRegistrationError, all with ErrorScreen. Any other kind, including 0,
     * is named handleErrForLiveChatButton and uses ActivityScreen.
     */
    public ErrorMessageCommand2(String message, int kind) {
        super(
                kind == 1 ? "onRegisteredSuccess" : kind == 2 ? "showCustomerCareErr" : kind == 3 ? "showMaxAttemptsError" : kind == 4 ? "showRegaError" : kind == 5 ? "showRegistrationError" : "handleErrForLiveChatButton",
                kind < 1 || kind > 5 ? ActivityScreen.class : ErrorScreen.class
        );

        this.kind = kind;
        this.message = message;
    }

    @Override
    public final void execute(BaseView view) {
        // Each branch makes the identical cast, so the view must implement
        // RegistrationEventListener2 for every kind.
        if (this.kind == 0) {
            applyTo((RegistrationEventListener2) view);
        } else if (this.kind == 1) {
            applyTo((RegistrationEventListener2) view);
        } else if (this.kind == 2) {
            applyTo((RegistrationEventListener2) view);
        } else if (this.kind == 3) {
            applyTo((RegistrationEventListener2) view);
        } else if (this.kind == 4) {
            applyTo((RegistrationEventListener2) view);
        } else {
            applyTo((RegistrationEventListener2) view);
        }

    }

    /**
     * Example: kind 3 with message m calls showPersistentMessage(m), and kind 4 calls
     * showMobileError(m). Any value outside 0 to 4, negative ones included, reaches
     * showUsernameError(m).
     */
    public final void applyTo(RegistrationEventListener2 ck) {
        if (this.kind == 0) {
            ck.handleErrForLiveChatButton(this.message);
        } else if (this.kind == 1) {
            ck.onRegisteredSuccess(this.message);
        } else if (this.kind == 2) {
            ck.showCustomerCareError(this.message);
        } else if (this.kind == 3) {
            ck.showPersistentMessage(this.message);
        } else if (this.kind == 4) {
            ck.showMobileError(this.message);
        } else {
            ck.showUsernameError(this.message);
        }
    }

}
