package app.geofence;

import com.google.android.gms.common.api.Status;

/** Told whether adding a geofence succeeded. */
public interface GeofenceCallback {
    void checkGeofenceAdded(Status status);
}
