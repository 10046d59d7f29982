/*
 * Once the service binds, stores the BeaconLocationService from the BeaconBinder in the
 * controller's pendingTask, sets running and flushes queued work; disconnection only clears
 * running.
 */
package app.beacon;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.richtext.BeaconServiceController;

import logging.Logger2;

public final class BeaconServiceConnection implements ServiceConnection {

    public final BeaconServiceController controller;

    public BeaconServiceConnection(BeaconServiceController manager) {
        this.controller = manager;
    }

    @Override public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // A binder of another class throws ClassCastException here, caught below, leaving
            // running false and pendingTask unchanged.
            BeaconBinder binder = (BeaconBinder) service;
            controller.pendingTask = binder.service;
            controller.running = true;
            Logger2.debug("BeaconServiceController", "Service bound");
            controller.flushPending();
        } catch (Exception e) {
            Logger2.debug("BeaconServiceController", e.getMessage());
            controller.running = false;
        }
    }

    @Override public void onServiceDisconnected(ComponentName name) {
        controller.running = false;
    }
}
