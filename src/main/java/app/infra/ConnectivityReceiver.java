/*
 * Turns system connectivity-change broadcasts into the app's own CONNECTION_CONNECTED and
 * CONNECTION_DISCONNECTED broadcasts, sent only when the connection state actually flips. The
 * constructor fills a filter with the system action; onReceive asks a helper for the current
 * state, compares it with the last state it saw, and rebroadcasts through ResourceUtils.
 */
package app.infra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.callbacks.Logger2;
import styling.ResourceUtils;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public boolean connected;
    public final IntentFilter filter = new IntentFilter();

    public ConnectivityReceiver() {
        this.filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && "android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            boolean isConnected = com.google.android.material.bottomappbar.NetworkAndKeyHelper.m();
            Logger2.instance.debug("InternetConnectionService", "isConnected " + isConnected);
            Logger2.instance.debug("InternetConnectionService", "lastConnectionState " + this.connected);
            // Repeated system events with no change are dropped; since connected starts false, a
            // first report of no connection sends nothing, while a first report of a connection
            // sends CONNECTION_CONNECTED.
            if (this.connected == isConnected) {
                return;
            }
            this.connected = isConnected;
            ResourceUtils.sendBroadcast(isConnected ? "CONNECTION_CONNECTED" : "CONNECTION_DISCONNECTED");
            Logger2.instance.info("InternetConnectionService", "Getting broadcast with action " + intent.getAction() + ", connected = " + this.connected);
        }
    }
}
