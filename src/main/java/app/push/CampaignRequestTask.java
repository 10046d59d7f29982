/*
 * Runs one of four campaign and inbox requests against the base URL, chosen by kind. Kind 0
 * redeems an action, 1 asks for the inbox badge, 2 reports a batch of impressions, and any other
 * value checks a Location. payload carries each request's input and is cast to the type kind
 * expects. InboxRedeemHandler takes the redeem response and BadgeResponseHandler the badge.
 * TaskResponseHandler takes the impressions response and puts a failed batch back on listener's
 * impressionsQueue, while GeoEventHandler takes the location check.
 */
package app.push;

import android.content.Context;
import android.location.Location;

import com.loopj.android.http.AsyncHttpClient;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;

import app.events4.AppComponent;
import network.ConnectionManager;
import app.util.MarketUtils;
import logging.Logger2;

public final class CampaignRequestTask extends ContextTask {

    /**
     * Kept so TaskResponseHandler can requeue a failed impressions batch into this manager's
     * impressionsQueue.
     */
    public final ConnectionManager listener;
    public final int kind;
    /**
     * A String action id for 0, a WeakReference for 1, a List of impressions for 2, a Location
     * otherwise.
     */
    public Object payload;

    public CampaignRequestTask(ConnectionManager listener, Context context, Object obj, int i) {
        super(context);
        kind = i;
        this.listener = listener;
        this.payload = obj;
    }

    @Override
    public final void execute() {
        switch (kind) {

            case 0: {
                Context context = (Context) this.contextRef.get();
                if (context != null) {
                    // InboxRedeemHandler kind 1 handles the redeem response; InboxRequestTask uses
                    // kind 0 of the same handler for the inbox list.
                    DelegatingResponseHandler responseHandler = new DelegatingResponseHandler(context, new InboxRedeemHandler(context, 1));
                    String actionId = (String) this.payload;
                    AsyncHttpClient client = PushApi.client;
                    String url = MarketUtils.getBaseUrl(context) + "/push/api/actionRedeem";
                    try {
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        PushApi.prepareClient(context);
                        PushApi.client.post(null, url, AppComponent.actionRedeemBody(context, actionId), "application/json", responseHandler);
                        Logger2.debug("z", "Sent request to: " + url + " with actionId: " + actionId);
                    } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                        Logger2.debug("z", e.toString());
                    }
                }
                return;
            }
            case 1: {
                Context context = (Context) contextRef.get();
                if (context != null) {
                    // The WeakReference payload is passed through to BadgeResponseHandler, so this
                    // task does not keep its referent alive.
                    DelegatingResponseHandler handler = new DelegatingResponseHandler(context, new BadgeResponseHandler(context, (WeakReference) payload));
                    AsyncHttpClient client = PushApi.client;
                    String url = MarketUtils.getBaseUrl(context) + "/push/api/inboxBadge";
                    try {
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        PushApi.prepareClient(context);
                        PushApi.client.post(null, url, AppComponent.inboxBadgeBody(context), "application/json", handler);
                        Logger2.debug("z", "Sent request to: " + url);
                    } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                        Logger2.debug("z", e.toString());
                    }
                }
                return;
            }

            case 2: {
                Context context = (Context) contextRef.get();
                if (context != null) {
                    // kind 0 tells TaskResponseHandler this is an impressions batch: on failure it
                    // requeues payload, and either way it resets TagStore.pendingRestored.
                    DelegatingResponseHandler responseHandler = new DelegatingResponseHandler(context, new TaskResponseHandler(this, "On impressionsHit failure: ", 0));
                    List impressions = (List) payload;
                    AsyncHttpClient client = PushApi.client;
                    String url = MarketUtils.getBaseUrl(context) + "/push/api/impressionsHit";
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        PushApi.prepareClient(context);
                        StringEntity entity = AppComponent.impressionsHitBody(context, impressions);
                        PushApi.client.post(null, url, entity, "application/json", responseHandler);
                        Logger2.debug("z", "Sent request to: " + url + " with impression: " + impressions);
                    } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                        Logger2.debug("z", e.toString());
                    }
                }
                return;
            }
            default: {
                Context context = (Context) contextRef.get();
                // A null payload skips the request entirely; a non-null payload that is not a
                // Location throws ClassCastException from this cast.
                if (context != null && (Location) payload != null) {
                    // Unlike the other cases this response handler is not wrapped in
                    // DelegatingResponseHandler.
                    GeoEventHandler resp = new GeoEventHandler(context, new ConnectionResponseHandler("LocationsCheck failed."), (Location) payload);
                    Location location = (Location) payload;
                    AsyncHttpClient client = PushApi.client;
                    String url = MarketUtils.getBaseUrl(context) + "/push/api/locationsCheck";
                    try {
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        PushApi.prepareClient(context);
                        PushApi.client.post(null, url, AppComponent.locationsCheckBody(context, location), "application/json", resp);
                        Logger2.debug("z",
                                "Sent request to: " + url + " with location: " + location.getLatitude() + ","
                                + location.getLongitude());
                    } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                        Logger2.debug("z", e.toString());
                    }
                }
                return;
            }
        }
    }
}
