/*
 * Presenter for a sharing screen that only logs analytics events. It takes the tracker from the
 * global component and records Opened_Sharer_GR as soon as it is built.
 */
package app.events4;

import com.evtario.sportpesa.data.preferences.AppPreferences;

import app.analytics2.AnalyticsTracker;
import app.inject.AppComponent;
import app.errors.ViewPresenter;

public final class GarroBexSharerPresenter extends ViewPresenter {

	public AnalyticsTracker analytics;

	public GarroBexSharerPresenter() {
		AppComponent appComponent = app.di.ComponentHolder.component;
		AppPreferences preferences = (AppPreferences) appComponent.taskRouterProvider.get();
		this.analytics = (AnalyticsTracker) appComponent.taskCallbacksProvider.get();
		// logEvent reads analytics, so the tracker must be assigned before this call.
		logEvent("Opened_Sharer_GR");
	}

	public final void logEvent(String str) {
		this.analytics.logEvent(str);
	}
}
