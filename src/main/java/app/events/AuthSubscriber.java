/*
 * Receives the result of a TermsPresenter request and updates the presenter's preferences and
 * view; mode 0 expects a LoginResponse and stores its token, and any other mode expects a String
 * and logs a logout event. Errors in every mode go to presenter.handleError.
 */
package app.events;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;

public final class AuthSubscriber extends rx.Subscriber {
    public final TermsPresenter presenter;
    public final int mode;

    public AuthSubscriber(final TermsPresenter presenter, final int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void onCompleted() {

    }

    @Override
    public final void onError(Throwable e) {
        switch (mode) {
            case 0: presenter.handleError(e); break;
            default: presenter.handleError(e); break;
        }
    }

    @Override
    public final void onNext(Object o) {
        switch (mode) {
            case 0:
                // The cast throws ClassCastException if a mode 0 subscriber gets anything but a
                // LoginResponse; a null item is skipped, leaving the token, the accepted flag and
                // the view untouched.
                final LoginResponse response = (LoginResponse) o;
                if (null != response) {
                    ((AppPreferences) presenter.preferences).setToken(response.getToken());
                    ((AppPreferences) presenter.preferences).setTermsAccepted(true);
                    ((EventObserver) presenter.view).notifyCancel();
                }
                break;
            default:
                if (null != (String) o) {
                    presenter.analytics.logEvent("Logout");
                    ((EventObserver) presenter.view).notifyResume();
                }
                break;
        }
    }

}
