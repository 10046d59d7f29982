// Stand-in for the push SDK's location service (the SDK is not served): stores each location delivered to it.
package ie.nordavex.extremepush.location;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;
import android.util.Log;

public class GeoLocationService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handle(this, intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Keeps the delivered location where the app's push code reads it (app.util3.Logger2.saveLocation). */
    static void handle(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        Location location = intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED);
        if (location == null) {
            return;
        }
        try {
            Class.forName("app.util3.Logger2").getMethod("saveLocation", Location.class, Context.class)
                    .invoke(null, location, context.getApplicationContext());
        } catch (ReflectiveOperationException e) {
            Log.w("XPush", "location not stored", e);
        }
    }
}
