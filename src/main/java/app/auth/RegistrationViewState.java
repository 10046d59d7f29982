/*
 * Holds registration presenter state that is built when the presenter is created.
 */
package app.auth;

import app.AppHolder;
import app.analytics2.AnalyticsTracker;
import app.errors.ViewPresenter;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

public final class RegistrationViewState extends ViewPresenter {
    /**
     * Read from the app component's clockProvider and cast to AnalyticsTracker at construction.
     */
    public AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppHolder.component.clockProvider.get();
    public RegistrationParams params = new RegistrationParams();

}
