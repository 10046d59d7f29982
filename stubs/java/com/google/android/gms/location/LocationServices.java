// Stand-in for Play services' LocationServices (the app reads it by R8 names; Play services do not run on the host).
package com.google.android.gms.location;

import c3.f_2;

public final class LocationServices {
    /** API */
    public static final f_2 a = new f_2("LocationServices.API");
    /** FusedLocationApi */
    public static final FusedLocationApi b = new FusedLocationApi();

    private LocationServices() {
    }
}
