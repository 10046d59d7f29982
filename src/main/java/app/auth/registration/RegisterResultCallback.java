/*
 * Rx Action0 that RegistrationPresenter.register passes to doOnSubscribe with mode 0 and to
 * doOnTerminate with mode 1, bracketing the request with the loading indicator.
 */
package app.auth.registration;

public final class RegisterResultCallback implements rx.functions.Action0 {
    // 0 shows the loading state, any other value hides it.
    public final int mode;
    public final RegistrationPresenter presenter;

    public RegisterResultCallback(RegistrationPresenter registrationPresenter, int mode) {
        this.mode = mode;
        presenter = registrationPresenter;
    }

    @Override
    public final void call() {
        // The view is read when the action fires and is cast to RegistrationView.
        switch (mode) {
            case 0:
                ((RegistrationView) presenter.view).showLoading(true);
                return;
            default:
                ((RegistrationView) presenter.view).showLoading(false);
                return;
        }
    }
}
