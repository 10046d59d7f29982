/*
 * RxJava Action0 that toggles the presenter's loading indicator: mode 0 shows it and any other
 * mode hides it. RegistrationPresenter2 attaches mode 0 on subscribe and mode 1 on terminate.
 */
package app.auth;

import rx.functions.Action0;

public final class LoadingToggleAction implements Action0 {
    public final int mode;
    public final RegistrationPresenter2 presenter;

    @Override
    public final void call()
    {
        if( this.mode != 0 ) {
            ((AuthView) this.presenter.view).showLoading( false);
            return;

        } else {
            ((AuthView) this.presenter.view).showLoading( true);
        }
    }

    public LoadingToggleAction( RegistrationPresenter2 presenter, int mode)
    {
        this.mode = mode;
        this.presenter = presenter;
    }
}
