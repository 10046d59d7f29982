/*
 * An Rx callback that shows the registration presenter's loading indicator when value is 0 and
 * hides it for any other value.
 */
package app.view;

import rx.functions.Action0;

public final class LoadingToggleAction implements Action0 {

    public final int value;
    public final RegistrationPresenter presenter;

    public LoadingToggleAction(RegistrationPresenter presenter, int value) {
        this.value = value;
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        int i = this.value;
        // The view is read from the presenter when call runs, not at construction, and is cast to
        // VerifyAccountView.
        if (i == 0) {
            ((VerifyAccountView) this.presenter.view).showLoading(true);
        } else {
            ((VerifyAccountView) this.presenter.view).showLoading(false);
        }
    }
}
