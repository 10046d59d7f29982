/*
 * Binder holding a fixed BeaconLocationService, which a client obtains by casting the IBinder it
 * receives.
 */
package app.beacon;

import android.os.Binder;

import ie.nordavex.extremepush.beacons.BeaconLocationService;

public final class BeaconBinder extends Binder {

    public final BeaconLocationService service;

    public BeaconBinder(BeaconLocationService service) {
        this.service = service;
    }
}
