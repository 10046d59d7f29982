/*
 * Pulls its dependencies from the static ServiceProviders.component as soon as it is constructed
 * and holds them in public fields. Nothing is fetched lazily, so every field is set once the
 * constructor returns.
 */
package app.casino2;

import android.content.Context;

import app.analytics2.AnalyticsTracker;
import app.push3.PushManager;
import app.errors.ViewPresenter;
import app.events4.AppComponent;
import app.injection.ServiceProviders;
import preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.google.gson.Gson;

public final class AppInjector extends ViewPresenter {
    public AnalyticsTracker tracker;
    public Gson apiClient;
    public Context context;
    public PreferencesStore preferences;
    public PushManager pushManager;

    public AppInjector() {
        // Each provider result is cast to its field's type. A provider that yields a different
        // type throws ClassCastException here, and the object is never built.
        ServiceProviders providers = ServiceProviders.component;
        // The config is fetched but not kept. Its provider call still runs on every construction.
        AppConfigResponse config = (AppConfigResponse) providers.settingsProvider.get();
        pushManager = (PushManager) providers.analyticsProvider.get();
        tracker = (AnalyticsTracker) providers.dataSourceProvider.get();
        apiClient = (Gson) providers.interactorProvider.get();
        context = (Context) providers.apiProvider.get();
        preferences = (PreferencesStore) providers.repositoryProvider.get();
    }
}
