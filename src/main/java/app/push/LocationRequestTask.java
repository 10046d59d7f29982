/*
 * Reports a location-region exit (kind 0) or hit (any other kind) for a region id and a Location.
 * A missing Location is filled in from LocationTracker's last known location before use. Depending
 * on MarketUtils.shouldQueueLocationEvents, the JSON body goes to a GeoEventSender or is sent at
 * once through PushApi with a GeoEventHandler wrapping a PushMessageHandler. Any exception is
 * logged and the event dropped.
 */
package app.push;

import android.content.Context;
import android.location.Location;

import app.events4.AppComponent;
import app.geo.GeoEventSender;
import network.ConnectionManager;
import location.LocationTracker;
import app.text.StringUtils;
import app.util.MarketUtils;
import logging.Logger2;

public final class LocationRequestTask extends ContextTask {
    public final int kind;
    public final String regionId;

    public LocationRequestTask(ConnectionManager pushManager, Context context, String String, Location location, int i) {
        super(context);
        this.kind = i;
        this.regionId = String;
        this.location = location;
    }

    /**
     * Not final: execute replaces a null value with the last known location, so a second execute
     * reuses that fix instead of asking again.
     */
    public Location location;

    @Override
    public final void execute() {
        switch (kind) {

            case 0: {
                Context context = (Context) contextRef.get();
                if (context != null) {
                    if (location == null) {
                        location = LocationTracker.getInstance().getLastKnownLocation();
                    }
                    try {
                        if (MarketUtils.shouldQueueLocationEvents(context)) {
                            // Queued and direct sends use the same regionId and location, so the
                            // fallback above applies to both.
                            new GeoEventSender().send((Context) contextRef.get(), AppComponent.locationExitBody(context, regionId, location));
                        } else {

                            PushApi.sendLocationExit(context, new GeoEventHandler(context, new PushMessageHandler(context, "HitLocation failed: "), location, regionId, "locationExit"), regionId, location);
                        }
                    } catch (Exception e) {
                        // Catches any Exception from the queue check, body building or send, so a
                        // location event never fails the caller of execute.
                        Logger2.error("ConnectionManager", StringUtils.newBuilder("Issue sending  location exit : ").append(e.toString()).toString());
                    }
                }
                return;
            }

            default: {
                Context context = (Context) contextRef.get();
                if (context != null) {
                    if (location == null) {
                        location = LocationTracker.getInstance().getLastKnownLocation();
                    }
                    try {
                        if (MarketUtils.shouldQueueLocationEvents(context)) {
                            new GeoEventSender().send((Context) contextRef.get(), AppComponent.locationHitBody(context, regionId, location));
                        } else {
                            PushApi.sendLocationHit(context, new GeoEventHandler(context, new PushMessageHandler(context, "HitLocation failed: "), location, regionId, "locationHit"), regionId, location);
                        }
                    } catch (Exception e) {
                        Logger2.error("ConnectionManager", StringUtils.newBuilder("Issue sending  location hit : ").append(e.toString()).toString());
                    }
                }
            }
        }
    }
}
