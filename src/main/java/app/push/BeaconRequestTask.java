/*
 * Reports a beacon exit (kind 0) or a beacon hit (any other kind) for a BeaconKey. When
 * MarketUtils says beacon events should be queued, the JSON body goes to a GeoEventSender.
 * Otherwise PushApi sends it at once, with a GeoEventHandler wrapping a PushMessageHandler for the
 * response. Any exception on either path is logged and the event dropped.
 */
package app.push;

import android.content.Context;

import app.beacon.BeaconKey;
import app.events4.AppComponent;
import app.geo.GeoEventSender;
import network.ConnectionManager;
import app.text.StringUtils;
import app.util.MarketUtils;
import logging.Logger2;

public final class BeaconRequestTask extends ContextTask {

    public final int kind;
    public final BeaconKey beacon;

    /**
     * Used only on the direct PushApi path; the queued body is built from the Context and beacon
     * alone.
     */
    public final long timestamp;

    @Override
    public final void execute() {
        switch (this.kind) {

            case 0: {
                Context context = (Context) this.contextRef.get();

                if (context != null) {
                    try {
                        if (MarketUtils.shouldQueueBeaconEvents(context)) {
                            new GeoEventSender().send((Context) this.contextRef.get(), AppComponent.beaconExitBody(context, this.beacon));
                        } else {
                            PushApi.sendBeaconExit(context, new GeoEventHandler(context, new PushMessageHandler(context, "On beaconExit failure: "), this.beacon, "iBeaconExit"), this.beacon, this.timestamp);
                        }
                    } catch (Exception e) {
                        // Catches every Exception, so neither the body builder nor the send can
                        // fail the caller of execute.
                        Logger2.error("ConnectionManager", StringUtils.newBuilder("Issue sending  beacon exit : ").append(e.toString()).toString());
                    }
                }
                return;
            }

            default: {
                Context context = (Context) this.contextRef.get();

                if (context != null) {
                    try {
                        if (MarketUtils.shouldQueueBeaconEvents(context)) {
                            new GeoEventSender().send((Context) this.contextRef.get(), AppComponent.beaconHitBody(context, this.beacon));
                        } else {
                            PushApi.sendBeaconHit(context, new GeoEventHandler(context, new PushMessageHandler(context, "On beaconHit failure: "), this.beacon, "iBeaconHit"), this.beacon, this.timestamp);
                        }
                    } catch (Exception e) {
                        Logger2.error("ConnectionManager", StringUtils.newBuilder("Issue sending  beacon hit : ").append(e.toString()).toString());
                    }
                }
            }
        }
    }

    /**
     * kind picks exit (0) or hit (anything else); timestamp is kept for the direct send.
     */
    public BeaconRequestTask(ConnectionManager pushManager, Context context, BeaconKey beaconKey, long timestamp, int i) {
        super(context);
        this.kind = i;
        this.beacon = beaconKey;
        this.timestamp = timestamp;
    }
}
