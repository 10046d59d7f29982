// Stand-in for Play services' ResultCallback<Status> (R8-renamed in the app): told how a geofence request ended.
package geo;

import com.google.android.gms.common.api.Status;

public interface GeofenceListener {
    void onGeofenceResult(Status status);
}
