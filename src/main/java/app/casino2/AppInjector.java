package app.casino2;

import android.content.Context;

import app.analytics2.AnalyticsTracker;
import app.core.AppManager;
import app.errors.ViewPresenter;
import app.events4.AppComponent;
import app.injection.ServiceProviders;
import preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.google.gson.Gson;

/**
 * Pulls its dependencies from the shared provider holder in AppComponent when it is constructed.
 */
public final class AppInjector extends ViewPresenter {
    public AnalyticsTracker tracker;
    public Gson apiClient;
    public Context context;
    public PreferencesStore preferences;

    public AppInjector() {
        ServiceProviders providers = ServiceProviders.component;
        // The config and manager are fetched but not kept. Their provider calls still run on every
        // construction.
        AppConfigResponse config = (AppConfigResponse) providers.settingsProvider.get();
        AppManager manager = (AppManager) providers.appManagerProvider.get();
        // Each cast assumes the provider yields exactly that type; a mismatch throws
        // ClassCastException here.
        tracker = (AnalyticsTracker) providers.dataSourceProvider.get();
        apiClient = (Gson) providers.interactorProvider.get();
        context = (Context) providers.apiProvider.get();
        preferences = (PreferencesStore) providers.repositoryProvider.get();
    }
}
