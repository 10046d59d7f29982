/*
 * The preferences, analytics tracker and app config fields are filled from the shared AppComponent
 * at construction. saveFilter then keeps the filter in memory and writes it to AppPreferences, and
 * saveQuery forwards a query string to AnalyticsTracker.logEvent.
 */
package app.dravenor;

import app.analytics2.AnalyticsTracker;
import app.di.ComponentHolder;
import app.errors.ViewPresenter;
import app.inject.AppComponent;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import favorites.FavoritesRepository;

/**
 * Presenter that stores the bet history filter and passes search queries on
 */

public final class DraveNorFilterStore extends ViewPresenter {

    public AppPreferences preferences;
    public AnalyticsTracker cacheStore;
    public AppConfigResponse appConfig;

    public DraveNorFilter filter;

    public DraveNorFilterStore() {
        // ComponentHolder.component must be set before this presenter is built; if it is null, the
        // provider lookups throw NullPointerException.
        AppComponent apc = ComponentHolder.component;
        preferences = (AppPreferences) apc.taskRouterProvider.get();
        FavoritesRepository draveNorApi = (FavoritesRepository) apc.userServiceProvider.get();
        cacheStore = (AnalyticsTracker) apc.taskCallbacksProvider.get();
        appConfig = (AppConfigResponse) apc.appConfigProvider.get();
    }

    /**
     * A null filter throws NullPointerException on the date calls, after this.filter has been set
     * to null and before anything reaches preferences.
     */
    public final void saveFilter(DraveNorFilter filter) {
        this.filter = filter;
        this.filter.setToDateTime(filter.getToDateTime());
        this.filter.setFromDateTime(filter.getFromDateTime());
        preferences.setBhFilter(filter);
    }

    public final void saveQuery(String query) {
        cacheStore.logEvent(query);
    }

}
