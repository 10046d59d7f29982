/*
 * Action0 that switches the loading state of the owning RegistrationPresenter's view: variant 0
 * calls showLoading(true), and any other variant calls showLoading(false).
 */
package app.verify;

public final class CalrotroEnableAction implements rx.functions.Action0 {
    public final RegistrationPresenter owner;
    public final int variant;

    

    public CalrotroEnableAction(RegistrationPresenter registrationPresenter, int variant) {
        this.variant = variant;
        this.owner = registrationPresenter;
    }

    @Override
    public final void call() {
        // owner.view is cast to RegistrationView on every call, so it must hold one by the time
        // the action runs.
        switch (variant) {
            case 0:
                ((RegistrationView) owner.view)
                            .showLoading(true);
                return;
            default:
                ((RegistrationView) owner.view)
                            .showLoading(false);
                return;
        }
    }
}
