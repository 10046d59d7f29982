/*
 * Handles failed geofence and beacon event requests by keeping enough of each event to rebuild and
 * resend it. Each constructor records an action string, plus either a location and region id or a
 * beacon key. On error code -14, onFailure switches on that action, builds the matching event and
 * sends it through a new GeoEventSender, then passes the failure to the delegate. The 901 handling
 * matches the base class.
 */
package app.push;

import android.content.Context;
import android.location.Location;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

import app.beacon.BeaconKey;
import app.events4.AppComponent;
import core.AppConstants;
import network.ConnectionManager;
import app.geo.GeoEventSender;
import app.push3.PushSettings;

public final class GeoEventHandler extends DelegatingResponseHandler {
    public Location location;
    public String regionId;
    public String action;
    public BeaconKey beacon;

    /**
     * Used for region hits and exits; beacon stays null.
     */
    public GeoEventHandler(Context context, TextHttpResponseHandler textHttpResponseHandler, Location location, String str, String str2) {
        super(context, textHttpResponseHandler);
        this.location = location;
        this.regionId = str;
        this.action = str2;
    }

    /**
     * Beacon events leave location and regionId null, and the beacon branches of onFailure never
     * read them.
     */
    public GeoEventHandler(Context context, TextHttpResponseHandler textHttpResponseHandler, BeaconKey beaconKey, String str) {
        super(context, textHttpResponseHandler);
        this.beacon = beaconKey;
        this.action = str;
    }

    /**
     * A location check has no region, and onFailure builds no event for this action, so a -14
     * failure only reaches the delegate.
     */
    public GeoEventHandler(Context context, TextHttpResponseHandler textHttpResponseHandler, Location location) {
        super(context, textHttpResponseHandler);
        this.action = "locationCheck";
        this.location = location;
    }

    @Override
    public final void onFailure(int i, Header[] headerArr, String str, Throwable th) {
        int errorCode = AppConstants.getErrorCode(str);
        if (errorCode == 901) {
            ConnectionManager.getInstance().setEnabled(false);

            Context context = contextRef.get();
            if (context != null) {
                PushSettings.saveRegistrationId(context, "");
            }
        }
        // Only -14 triggers the resend and reaches the delegate; unlike the base class, a -1 code
        // is not forwarded.
        if (errorCode == -14) {
            GeoEventSender sender = new GeoEventSender();
            try {
                Context context = contextRef.get();
                // If the context has been collected, the method returns before the resend and
                // without calling the delegate.
                if (context == null) {
                    return;
                }
                if (this.action.equals("locationHit")) {
                    sender.send(contextRef.get(), AppComponent.createLocationHitEvent(context, this.regionId, this.location));
                } else if (this.action.equals("locationExit")) {
                    sender.send(contextRef.get(), AppComponent.createLocationExitEvent(context, this.regionId, this.location));
                } else if (this.action.equals("iBeaconHit")) {
                    sender.send(contextRef.get(), AppComponent.createIBeaconHitEvent(context, this.beacon));
                } else if (this.action.equals("iBeaconExit")) {
                    sender.send(contextRef.get(), AppComponent.createIBeaconExitEvent(context, this.beacon));
                } else if (!this.action.equals("locationCheck")) {
                }
            } catch (UnsupportedEncodingException | JSONException e2) {
                // Building an event can throw; the error is printed and the delegate is still told
                // of the failure below.
                e2.printStackTrace();
            }
            this.delegate.onFailure(i, headerArr, str, th);
        }
    }
}
