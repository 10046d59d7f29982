// Stand-in for Play services' fused location API (the app calls it by R8 names; Play services do not run on the host): no location is known and requests are not kept.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.location.Location;

public final class FusedLocationApi {
    /** getLastLocation */
    public Location a(Object client) {
        return null;
    }

    /** requestLocationUpdates */
    public void b(Object client, LocationRequest request, PendingIntent intent) {
    }
}
