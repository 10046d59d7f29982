// Stand-in for Play services' LocationRequest (the app calls it by R8 names; Play services do not run on the host): the priority, intervals and displacement of a location request.
package com.google.android.gms.location;

public final class LocationRequest {
    public int priority = 102;
    public long interval = 3600000L;
    /** fastest interval, ms */
    public long i = 600000L;
    /** smallest displacement, metres */
    public float m;

    /** create */
    public static LocationRequest g0() {
        return new LocationRequest();
    }

    /** setPriority */
    public LocationRequest k0(int priority) {
        this.priority = priority;
        return this;
    }

    /** setInterval; the fastest interval follows it down as in Play services. */
    public LocationRequest j0(long millis) {
        if (millis < 0L) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
        interval = millis;
        if (i > millis / 6L) {
            i = millis / 6L;
        }
        return this;
    }
}
