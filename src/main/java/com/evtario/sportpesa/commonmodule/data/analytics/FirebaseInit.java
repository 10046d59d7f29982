/*
 * Obtains the Firebase Analytics instance for the context when built, keeping no reference.
 */
package com.evtario.sportpesa.commonmodule.data.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseInit {
    public FirebaseInit(Context context) {
        FirebaseAnalytics.getInstance(context);
    }
}
