/*
 * Action0 used by PasswordPresenter with variant 0 on subscribe, which shows the
 * ForgotPasswordView loading state, and variant 1 on termination, which hides it.
 */
package app.verify;

public final class RegistrationEnableAction implements rx.functions.Action0 {
    public final PasswordPresenter owner;

    public final int variant;

    public RegistrationEnableAction(PasswordPresenter passwordPresenter, int variant) {
        this.variant = variant;
        this.owner = passwordPresenter;
    }

    @Override
    public final void call() {

        switch (variant) {
            case 0:
                ((ForgotPasswordView) owner.view).showLoading(true);
                return;
            default:
                ((ForgotPasswordView) owner.view).showLoading(false);
                return;
        }

    }
}
