/*
 * Turns an int kind into a view command tag, a screen class and one RegistrationView call, in the
 * same way as ErrorEvent but with five kinds. dispatch passes every kind straight to
 * notifyListener.
 */
package app.auth.presenter;

import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class ScreenEvent extends ViewCommand<app.auth.presenter.RegistrationView> {
    public final int kind;
    public ScreenEvent(int kind) {
        // Only kind 3 uses ActivityScreen; kind 0 and any value above 4 fall through to the
        // agreement-error tag.
        super(kind == 1 ? "onRegisteredSuccess" : kind == 2 ? "showSelfExcludedErr" : kind == 3 ? "showTemporalyShutdownActivity" : kind == 4 ? "showUserBlockedErr" : "onAgreementError", kind == 3 ? ActivityScreen.class : ErrorScreen.class);
        this.kind = kind;
    }


    public final void notifyListener(RegistrationView registrationView) {
        // 0 shows the start screen, 1 the default screen, 2 self-excluded, 3 shutdown, and any
        // other value the user-blocked view.
        switch (this.kind) {
            case 0:
                registrationView.showStartScreen();
                return;
            case 1:
                registrationView.showDefaultScreen();
                return;
            case 2:
                registrationView.showSelfExcluded();
                return;
            case 3:
                registrationView.showShutdown();
                return;
            default:
                registrationView.showUserBlocked();
                return;
        }
    }

    @Override
    public final void dispatch(RegistrationView registrationView) {
        switch (this.kind) {
            case 0:
                notifyListener(registrationView);
                return;
            case 1:
                notifyListener(registrationView);
                return;
            case 2:
                notifyListener(registrationView);
                return;
            case 3:
                notifyListener(registrationView);
                return;
            default:
                notifyListener(registrationView);
                return;
        }
    }

}
