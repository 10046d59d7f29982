/*
 * Builds a presenter whose two public fields are pulled once, at construction, from the shared
 * provider module and cast to their declared types.
 */
package app.view;

import app.analytics2.AnalyticsTracker;
import app.AppHolder;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import app.errors.ViewPresenter;
import injection.ProviderModule;

public final class AppConfigPresenter extends ViewPresenter {

    public AppConfigResponse appConfig;
    public AnalyticsTracker preferences;

    public AppConfigPresenter() {
        super();
        // AppHolder.providers must already be set, because a null module makes the next line throw
        // a NullPointerException.
        ProviderModule module = AppHolder.providers;
        this.appConfig = (AppConfigResponse) module.formatterProvider.get();
        this.preferences = (AnalyticsTracker) module.clockProvider.get();
    }

}
