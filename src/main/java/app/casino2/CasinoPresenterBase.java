/*
 * Presenter that holds only an analytics tracker and the preferences store, both fetched from
 * ServiceProviders.component on construction, with no behavior of its own.
 */
package app.casino2;

import app.analytics2.AnalyticsTracker;
import app.errors.ViewPresenter;
import app.injection.ServiceProviders;
import preferences.PreferencesStore;

public final class CasinoPresenterBase extends ViewPresenter {
    public AnalyticsTracker analytics;
    public PreferencesStore session;

    public CasinoPresenterBase() {
        ServiceProviders component = ServiceProviders.component;
        analytics = (AnalyticsTracker) component.dataSourceProvider.get();
        session = (PreferencesStore) component.repositoryProvider.get();
    }
}
