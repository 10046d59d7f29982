/*
 * Sends Firebase Analytics events through one shared FirebaseAnalytics instance taken at
 * construction. Every public method ends in one of two null-guarded sends: logEvent(String), which
 * sends no parameters, or logEventWithParams, which sends a Bundle. trackScreen and
 * logPullToRefresh first build a one-entry Bundle under a fixed event name.
 */
package app.analytics2;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsTracker {
    public final FirebaseAnalytics analytics;

    public AnalyticsTracker(Context context) {
        // getInstance hands back the app-wide Firebase instance, and the final field fixes it for
        // this tracker's lifetime.
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    public final void logEvent(String str) {
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        // With a null instance the event is dropped quietly instead of throwing;
        // logEventWithParams applies the same guard.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(str, null);
        }
    }

    /** A registration step reached (its name is the event). */
    public final void trackStep(String step) {
        logEvent(step);
    }

    // The same event logging under the other names its callers use.
    public final void track(String event) {
        logEvent(event);
    }

    public final void trackEvent(String event) {
        logEvent(event);
    }

    public final void trackEvent(String event, Bundle params) {
        logEventWithParams(event, params);
    }

    public final void logEvent(String event, Bundle params) {
        logEventWithParams(event, params);
    }

    public final void logEventWithParams(String str, Bundle bundle) {
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(str, bundle);
        }
    }

    /** A screen shown: Firebase's screen_view event with the screen's name. */
    public final void trackScreen(String screen) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screen);
        logEventWithParams("screen_view", bundle);
    }

    /**
     * For example, "matches" is sent as event Pull_to_refresh with parameters
     * {Current_view=matches}.
     */
    public final void logPullToRefresh(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("Current_view", str);
        logEventWithParams("Pull_to_refresh", bundle);
    }
}
