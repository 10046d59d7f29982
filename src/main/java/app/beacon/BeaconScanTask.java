/*
 * Performs one step of a scan cycle kept in static fields of BeaconLocationReceiver: after calling
 * e() and stamping o with the current time, it either tries to start a Bluetooth LE scan or calls
 * g() then d(), chosen by comparing g with i. Whatever g holds afterwards is passed with this task
 * to l.postDelayed, so each run, failed or not, queues the next.
 */
package app.beacon;

import ie.nordavex.extremepush.beacons.BeaconLocationReceiver;

import logging.Logger2;

import java.util.ArrayList;

/**
 * One beacon scan step; reposts itself on the receiver's handler after each run.
 */
public final class BeaconScanTask implements Runnable {

    public final BeaconLocationReceiver receiver;

    public BeaconScanTask(BeaconLocationReceiver receiver) {
        this.receiver = receiver;
    }

    @Override public void run() {
        try {
            receiver.e();
            BeaconLocationReceiver.o = System.currentTimeMillis();
            if (BeaconLocationReceiver.g == BeaconLocationReceiver.i) {
                BeaconLocationReceiver.g = BeaconLocationReceiver.j;
                // A scan starts only when h(m) is true, b is non-null and non-empty, and a scanner
                // is returned; g is already j either way.
                if (receiver.h(BeaconLocationReceiver.m)) {
                    ArrayList filters = BeaconLocationReceiver.b;
                    if (filters != null
                        && filters.size() > 0
                        && BeaconLocationReceiver.e.getBluetoothLeScanner() != null) {
                        BeaconLocationReceiver.e.getBluetoothLeScanner()
                            .startScan(BeaconLocationReceiver.b, BeaconLocationReceiver.c,
                                BeaconLocationReceiver.d);
                    }
                }
            } else {
                receiver.g();
                receiver.d();
            }
        } catch (SecurityException sec) {
            Logger2.debug("BeaconLocationReceiver", sec.getMessage());
            // Only a SecurityException changes g here, to h; the other caught exceptions leave g
            // as it was when they were thrown.
            BeaconLocationReceiver.g = BeaconLocationReceiver.h;
        } catch (NullPointerException exc) {
            Logger2.error("BeaconLocationReceiver", exc.getMessage());
        } catch (Exception e) {
            Logger2.debug("BeaconLocationReceiver", e.getMessage());
        }
        BeaconLocationReceiver.l.postDelayed(this, BeaconLocationReceiver.g);
    }
}
