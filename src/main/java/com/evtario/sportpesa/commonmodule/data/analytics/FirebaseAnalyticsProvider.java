/*
 * Sends app events to Firebase Analytics through the FirebaseCustomAnalytics interface. The
 * constructor fetches the Firebase instance for the context. The login and refresh helpers route
 * through setCustomEvent with a prepared event name and bundle, and every logging method skips the
 * call when the instance is null.
 */
package com.evtario.sportpesa.commonmodule.data.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsProvider implements FirebaseCustomAnalytics {

    private FirebaseAnalytics firebaseanalytics;

    public FirebaseAnalyticsProvider(Context context) {
        firebaseanalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void setLoginEvent(Bundle bundle) {
        // Logs under Firebase's standard login event name with the caller's parameters.
        setCustomEvent(FirebaseAnalytics.Event.LOGIN, bundle);
    }

    @Override
    public void setCustomEvent(String eventName, Bundle bundle) {
        if (firebaseanalytics != null)
            firebaseanalytics.logEvent(eventName, bundle);
    }

    @Override
    public void setCustomEvent(String eventName) {
        if (firebaseanalytics != null)
            firebaseanalytics.logEvent(eventName, null);
    }

    @Override
    public void setRefreshEvent(String currentView) {
        // Example: currentView "home" logs Pull_to_refresh with Current_view set to home.
        Bundle bundle = new Bundle();
        bundle.putString(CommonFirebaseAnalyticsEvents.CURRENT_VIEW, currentView);
        setCustomEvent(CommonFirebaseAnalyticsEvents.PULL_TO_REFRESH, bundle);
    }

}
