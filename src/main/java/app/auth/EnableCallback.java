/*
 * Rx action that sets the loading indicator on the presenter's view; RegistrationPresenter3 passes
 * type 0 to doOnSubscribe and 1 to doAfterTerminate, so loading shows while its request runs.
 */
package app.auth;

import rx.functions.Action0;

public final class EnableCallback implements Action0 {

    // 0 shows the loading indicator, any other value hides it.
    public final int type;
    public final RegistrationPresenter3 presenter;

    public EnableCallback(RegistrationPresenter3 presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        switch (this.type) {
            case 0:
                this.presenter.view.showLoading(true);
                return;
            default:
                this.presenter.view.showLoading(false);
                return;
        }
    }
}
