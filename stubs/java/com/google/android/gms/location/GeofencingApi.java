// Stand-in for Play services' GeofencingApi (Play services do not run on the host): the interface the app's merged class carries.
package com.google.android.gms.location;

public interface GeofencingApi {
}
