// Stand-in for Play services' fused location client (R8-renamed in the app; Play services do not run on the host): the last fix from the platform's LocationManager.
package a4;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import m4.g_2;
import m4.q_2;

public final class e_2 {
    private final Context context;

    public e_2(Activity activity) {
        this.context = activity.getApplicationContext();
    }

    /** getLastLocation: the newest last-known fix of any enabled provider, or null. */
    public g_2 c() {
        q_2 task = new q_2();
        Location best = null;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean allowed = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (manager != null && allowed) {
            try {
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
            } catch (SecurityException e) {
                task.r(e);
                return task;
            }
        }
        task.s(best);
        return task;
    }
}
