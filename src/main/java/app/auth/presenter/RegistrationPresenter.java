/*
 * Presenter whose constructor takes its tracker and app configuration from AppHolder's
 * ProviderModule and sets the view's loading state from the OTP-registration setting.
 */
package app.auth.presenter;

import app.AppHolder;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import injection.ProviderModule;
import app.analytics2.AnalyticsTracker;
import app.errors.ViewPresenter;

public final class RegistrationPresenter extends ViewPresenter {

    public AnalyticsTracker registrationInteractor;

    public RegistrationPresenter() {
        ProviderModule providerModule = AppHolder.providerModule;
        // Both providers are read in turn and their results cast; the config result decides the
        // flag passed to setLoading.
        this.registrationInteractor = (AnalyticsTracker) providerModule.clockProvider.get();
        AppConfigResponse appConfig = (AppConfigResponse) providerModule.formatterProvider.get();
        ((AuthListener) this.view).setLoading(appConfig.isOtpRegistrationEnabled());

    }
}
