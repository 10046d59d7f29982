/*
 * Logging calls for login, refresh and named custom events, with or without parameters.
 */
package com.evtario.sportpesa.commonmodule.data.analytics;

import android.os.Bundle;

public interface FirebaseCustomAnalytics {
        void setLoginEvent(Bundle bundle);
        void setCustomEvent(String eventName, Bundle bundle);
        void setCustomEvent(String eventName);
        void setRefreshEvent(String currentView);

}
