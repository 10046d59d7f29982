// Stand-in for Play services' error text helper (zac; Play services do not run on the host): the message shown for an error code.
package com.google.android.gms.common.internal;

import android.content.Context;

public final class zac {
    private zac() {
    }

    /** getErrorMessage */
    public static String c(Context context, int errorCode) {
        switch (errorCode) {
            case 1:
                return "Google Play services is missing.";
            case 2:
                return "Google Play services needs an update.";
            case 3:
                return "Google Play services is disabled.";
            case 18:
                return "Google Play services is updating.";
            default:
                return "Google Play services error " + errorCode + ".";
        }
    }
}
