/*
 * Empty implementation of the geofencing interface; it declares no members.
 */
package app.location;

import com.google.android.gms.location.GeofencingApi;

public final class GeofencingApiImpl implements GeofencingApi {
}
