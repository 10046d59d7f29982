// Stand-in for Firebase measurement's service entry (Play services do not run on the host): holds the measurement app it serves.
package com.google.android.gms.measurement.internal;

import h4.AppManager;

public final class AppMeasurementDynamiteService {
    /** The measurement app, once started. */
    public AppManager b;
}
