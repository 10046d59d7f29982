// Stand-in for the push SDK's beacon service used below API 26 (the SDK is not served): keeps the watched regions and drives the scanner.
package ie.nordavex.extremepush.beacons;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.beacon.BeaconKey;

import ie.nordavex.extremepush.util.AppBridge;

public class BeaconLocationService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        BeaconLocationReceiver.a().c(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Object binder = AppBridge.create("app.beacon.BeaconBinder", new Class<?>[]{BeaconLocationService.class}, this);
        return binder instanceof IBinder ? (IBinder) binder : new Binder();
    }

    /** Watches a region (its UUID). */
    public void a(BeaconKey region) {
        if (BeaconLocationReceiver.n.add(region.uuid.toUpperCase())) {
            BeaconLocationReceiver.b = (java.util.ArrayList) BeaconLocationReceiver.a().b();
        }
    }

    /** Stops watching a region, forgetting the beacons seen in it. */
    public void d(BeaconKey region) {
        if (BeaconLocationReceiver.n.remove(region.uuid.toUpperCase())) {
            BeaconLocationReceiver.b = (java.util.ArrayList) BeaconLocationReceiver.a().b();
        }
        BeaconLocationReceiver.a().a.removeIf(k -> region.uuid.equalsIgnoreCase(((BeaconKey) k).uuid));
        BeaconLocationReceiver.q.keySet().removeIf(k -> region.uuid.equalsIgnoreCase(k.uuid));
    }

    /** Starts scanning. */
    public void c() {
        BeaconLocationReceiver.a().f();
    }

    /** Stops scanning. */
    public void b() {
        BeaconLocationReceiver receiver = BeaconLocationReceiver.a();
        receiver.e();
        if (BeaconLocationReceiver.l != null) {
            BeaconLocationReceiver.l.removeCallbacksAndMessages(null);
        }
    }
}
