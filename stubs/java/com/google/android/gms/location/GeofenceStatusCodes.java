// Stand-in for Play services' GeofenceStatusCodes (the app calls it by R8 names; Play services do not run on the host).
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class GeofenceStatusCodes extends CommonStatusCodes {
    public static final int GEOFENCE_NOT_AVAILABLE = 1000;
    public static final int GEOFENCE_TOO_MANY_GEOFENCES = 1001;
    public static final int GEOFENCE_TOO_MANY_PENDING_INTENTS = 1002;
    public static final int GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION = 1004;
    public static final int GEOFENCE_REQUEST_TOO_FREQUENT = 1005;

    private GeofenceStatusCodes() {
    }

    /** The Status code for a geofencer reply's code: success and the geofence codes stay, anything else is ERROR. */
    public static int R1(int code) {
        if (code == SUCCESS || (code >= GEOFENCE_NOT_AVAILABLE && code <= GEOFENCE_REQUEST_TOO_FREQUENT)) {
            return code;
        }
        return ERROR;
    }
}
