/*
 * Keeps one shared tracker that, once started with a location permission, registers itself with
 * every enabled provider on the main looper and stores a single fix. At start that fix is the
 * newest last-known location; after that, each update replaces it. Interval and distance come from
 * the push settings, 30 seconds and 500 meters by default. start does nothing while already
 * active, and isActive reports without creating the instance.
 */
package location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Follows the device's location for the push SDK's geo features: updates from every enabled
 * provider, at the interval and distance of the push settings ("gcmlib_pref"), keeping the newest
 * fix.
 */
public final class LocationTracker implements LocationListener {
    private static LocationTracker instance;

    private LocationManager manager;
    private Location lastLocation;
    private boolean active;

    public static synchronized LocationTracker getInstance() {
        if (instance == null) {
            instance = new LocationTracker();
        }
        return instance;
    }

    public static boolean isActive() {
        // Reads the static field directly, so it never creates the tracker.
        return instance != null && instance.active;
    }

    /** Starts the updates; without a location permission nothing starts. */
    public static void start(Context context) {
        // The application context is used, so the long-lived singleton holds no screen's context.
        getInstance().startUpdates(context.getApplicationContext());
    }

    private synchronized void startUpdates(Context context) {
        if (active) {
            return;
        }
        // Either the fine or the coarse permission is enough to go on.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        // The setting is in seconds and is multiplied by 1000 below: the default 30 becomes 30000
        // ms.
        long seconds = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getLong("location_update_timeout", 30L);
        float distance = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getFloat("location_distance", 500f);
        try {
            for (String provider : manager.getProviders(true)) {
                Location known = manager.getLastKnownLocation(provider);
                // Compares fix times across providers, keeping the most recent. For example, a fix
                // from 10 s ago replaces one from 60 s ago.
                if (known != null && (lastLocation == null || known.getTime() > lastLocation.getTime())) {
                    lastLocation = known;
                }
                manager.requestLocationUpdates(provider, seconds * 1000L, distance, this, Looper.getMainLooper());
            }
            // Set only after the loop finishes. A SecurityException leaves active false, so a
            // later start tries again.
            active = true;
        } catch (SecurityException e) {
            active = false;
        }
    }

    public synchronized Location getLastKnownLocation() {
        return lastLocation;
    }

    @Override
    public synchronized void onLocationChanged(Location location) {
        // The newest update from any provider replaces the stored fix.
        lastLocation = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
