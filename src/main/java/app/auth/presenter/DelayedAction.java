/*
 * Toggles the registration view's loading indicator when run as an Rx action: index 0 shows it and
 * any other index hides it, reached by casting presenter.view to RegistrationView.
 */
package app.auth.presenter;

import rx.functions.Action0;

public final class DelayedAction implements Action0 {
    public final RegistrationPresenter2 presenter;
    public final int index;
    @Override
    public final void call() {
        switch (this.index) {
            case 0:
                ((RegistrationView) this.presenter.view).showLoading(true);
                return;
            default:
                ((RegistrationView) this.presenter.view).showLoading(false);
                return;
        }
    }
    public DelayedAction(RegistrationPresenter2 registrationPresenter, int index) {
        this.index = index;
        this.presenter = registrationPresenter;
    }
}
