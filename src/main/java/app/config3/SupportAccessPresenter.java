/*
 * Builds a support-access presenter from the shared provider graph, pushes any stored country
 * config to its view and logs one analytics event each time it is constructed.
 */
package app.config3;

import app.analytics2.AnalyticsTracker;
import app.util3.Logger2;
import app.errors.ViewPresenter;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import di2.ProviderGraph;

public final class SupportAccessPresenter extends ViewPresenter {
    public AnalyticsTracker analytics;

    public PreferencesStore preferences;

    public SupportAccessPresenter() {
        // Both dependencies come from Logger2.graph, so that graph must be set up before this
        // presenter is created.
        ProviderGraph local_ = Logger2.graph;
        preferences = (PreferencesStore) local_.preferencesProvider.get();
        analytics = (AnalyticsTracker) local_.callbacksProvider.get();

        // Calling getCountryConfig needs the AppPreferences cast, so the store from the graph must
        // be an AppPreferences; a null result means setAppConfig is not called.
        AppConfigResponse response = ((AppPreferences) preferences).getCountryConfig();
        if (response != null) {
            ((AppConfigListener) view).setAppConfig(response);
        }

        // Runs on every construction, after the config step, whether or not a config was found.
        analytics.logEvent("Access_to_Support");
    }
}
