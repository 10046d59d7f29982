/*
 * Takes a preferences store and an analytics tracker from the shared provider graph at
 * construction, then forwards each endpoint string unchanged to the tracker's logEvent.
 * setEndpoint depends on service having been set in the constructor.
 */
package app.config3;

import app.analytics2.AnalyticsTracker;
import app.errors.ViewPresenter;
import app.util3.Logger2;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import di2.ProviderGraph;

public final class PreferencesPresenter extends ViewPresenter {
    public PreferencesStore preferences;
    public AnalyticsTracker service;

    public PreferencesPresenter() {
        ProviderGraph graph = Logger2.graph;
        preferences = (PreferencesStore) graph.preferencesProvider.get();
        service = (AnalyticsTracker) graph.callbacksProvider.get();
    }

    public void setEndpoint(String endpoint) {
        service.logEvent(endpoint);
    }
}
