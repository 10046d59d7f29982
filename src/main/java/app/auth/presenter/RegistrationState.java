/*
 * Presenter whose field initializers, run at construction, set an analytics tracker from the
 * shared provider module and a new RegistrationParams.
 */
package app.auth.presenter;

import app.AppHolder;
import app.analytics2.AnalyticsTracker;
import app.errors.ViewPresenter;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

public class RegistrationState extends ViewPresenter {
    public AnalyticsTracker userService = (AnalyticsTracker) AppHolder.instance.clockProvider.get();
    public RegistrationParams registrationParams = new RegistrationParams();
}
