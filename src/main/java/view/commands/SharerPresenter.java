/*
 * Presenter that takes preferences and an analytics tracker from the global ComponentHolder
 * component and logs an "Opened_Sharer" event each time it is constructed.
 */
package view.commands;

import app.analytics2.AnalyticsTracker;
import app.errors.ViewPresenter;
import app.inject.AppComponent;

import app.di.ComponentHolder;

import com.evtario.sportpesa.data.preferences.AppPreferences;

public final class SharerPresenter extends ViewPresenter {

    public SharerPresenter() {
        // ComponentHolder.component must be initialised before this presenter is built.
        AppComponent component = ComponentHolder.component;
        preferences = (AppPreferences) component.taskRouterProvider.get();
        // analytics must be assigned before trackEvent runs below, or logEvent would be called on
        // null.
        analytics = (AnalyticsTracker) component.taskCallbacksProvider.get();

        trackEvent("Opened_Sharer");
    }

    public void trackEvent(String eventName) {
        analytics.logEvent(eventName);
    }

    public AppPreferences preferences;
    public AnalyticsTracker analytics;

}
