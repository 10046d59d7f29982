package app.casino2;

import app.analytics2.AnalyticsTracker;
import app.errors.ViewPresenter;
import app.events4.AppComponent;
import app.injection.ServiceProviders;
import app.preferences2.PreferencesStore;

/**
 * Takes only analytics and preferences from the global component, which must already be built.
 */
public final class CasinoPresenterBase extends ViewPresenter {
    public AnalyticsTracker analytics;
    public PreferencesStore session;

    public CasinoPresenterBase() {
        AppComponent component = ServiceProviders.component;
        analytics = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        session = (PreferencesStore) component.preferencesStoreProvider.get();
    }
}
