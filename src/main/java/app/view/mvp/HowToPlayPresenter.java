/*
 * Builds the how-to-play presenter's state in its constructor: it pulls a tracker and a
 * preferences store from ComponentHolder.component, logs the access event once for each
 * construction, and then configures the view.
 */
package app.view.mvp;

import app.analytics2.AnalyticsTracker;
import app.errors.ViewPresenter;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import app.di.ComponentHolder;
import app.inject.AppComponent;

public final class HowToPlayPresenter extends ViewPresenter<OptionsView> {

    public AnalyticsTracker tracker;
    public PreferencesStore preferences;

    public HowToPlayPresenter() {
        AppComponent component = ComponentHolder.component;
        tracker = (AnalyticsTracker) component.taskCallbacksProvider.get();
        preferences = (PreferencesStore) component.preferencesProvider.get();
        tracker.logEvent("Access_to_How_to_play");

        // configView receives whether the stored preferences report a logged-in user.
        view.configView(((AppPreferences) preferences).isLoggedIn());
    }
}
