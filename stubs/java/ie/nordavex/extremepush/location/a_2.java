// Stand-in for the push SDK's location updater (the SDK is not served): asks the platform for updates sent to the geo receiver.
package ie.nordavex.extremepush.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.util.Log;

import ie.nordavex.extremepush.util.AppBridge;

import java.lang.ref.Reference;

public class a_2 {
    /** A start of location updates waits for the next resumed activity. */
    public static boolean a;
    private static a_2 instance;

    public static a_2 c() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /** Starts location updates for the app (interval and distance from the push settings). */
    public void a() {
        Object ref = AppBridge.staticField("app.push3.PushManager", "appContextRef");
        Context context = ref instanceof Reference ? (Context) ((Reference<?>) ref).get() : null;
        if (context == null) {
            a = true;
            return;
        }
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        long seconds = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getLong("location_update_timeout", 30L);
        float distance = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getFloat("location_distance", 500f);
        Intent intent = new Intent(context, GeoLocationBroadcastReceiver.class).setAction("location_update");
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        try {
            for (String provider : manager.getProviders(true)) {
                manager.requestLocationUpdates(provider, seconds * 1000L, distance, pending);
            }
        } catch (SecurityException e) {
            Log.w("XPush", "location updates refused", e);
        }
    }
}
