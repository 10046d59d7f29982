/*
 * Presenter whose constructor resolves its collaborators from the shared AppHolder.providers
 * module and keeps the AnalyticsTracker from clockProvider in configService. That module must be
 * populated before construction, or the first field read fails.
 */
package app.auth;

import app.AppHolder;
import app.analytics2.AnalyticsTracker;
import app.errors.ViewPresenter;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import injection.ProviderModule;

public final class AppConfigPresenter extends ViewPresenter {
    public AnalyticsTracker configService;

    public AppConfigPresenter()
    {
        ProviderModule providers = AppHolder.providers;
        AppConfigResponse response = (AppConfigResponse) providers.formatterProvider.get();
        this.configService = (AnalyticsTracker) providers.clockProvider.get();
    }
}
