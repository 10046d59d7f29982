package view.commands;

import app.analytics2.AnalyticsTracker;
import app.errors.ViewPresenter;
import app.inject.AppComponent;

import application.App;

import com.evtario.sportpesa.data.preferences.AppPreferences;

/**
 * Presenter that takes preferences and analytics from the application component and logs an open
 * event when created.
 */
public final class SharerPresenter extends ViewPresenter {

    public SharerPresenter() {
        // App.component must be initialised before this presenter is built.
        AppComponent component = App.component;
        preferences = (AppPreferences) component.preferencesProvider.get();
        analytics = (AnalyticsTracker) component.analyticsProvider.get();

        trackEvent("Opened_Sharer");
    }

    public void trackEvent(String eventName) {
        analytics.logEvent(eventName);
    }

    public AppPreferences preferences;
    public AnalyticsTracker analytics;

}
