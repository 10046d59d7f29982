/*
 * Posts an event hit (name, title and attributes) to the base URL's /push/api/eventHit path. kind
 * chooses how attributes becomes the body: 0 treats it as a HashMap, any other value as a String.
 * Both paths share the same response handling, a PushMessageHandler behind
 * DelegatingResponseHandler, and log and drop the event when the body cannot be built.
 */
package app.push;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONException;

import app.events4.AppComponent;
import network.ConnectionManager;
import app.util.MarketUtils;
import logging.Logger2;

public final class EventHitTask extends ContextTask {

    public final int kind;
    public final String eventName;
    public final String eventTitle;
    /**
     * Either a HashMap or a String, matching kind; a mismatch throws ClassCastException, which the
     * catch clauses below do not cover.
     */
    public final Object attributes;

    public EventHitTask(ConnectionManager pushManager, Context context, String str, String str2, Object objt, int i) {
        super(context);
        this.kind = i;
        this.eventName = str;
        this.eventTitle = str2;
        this.attributes = objt;
    }

    @Override
    public final void execute() {
        switch (this.kind) {

            case 0: {
                // attributes given as a map
                Context context = (Context) this.contextRef.get();
                // With the Context gone the event is dropped without logging.
                if (context != null) {
                    DelegatingResponseHandler resp = new DelegatingResponseHandler(context, new PushMessageHandler(context, "Event hit failed."));
                    AsyncHttpClient client = PushApi.client;
                    String url = MarketUtils.getBaseUrl(context) + "/push/api/eventHit";
                    try {
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        PushApi.prepareClient(context);
                        PushApi.client.post(null, url, AppComponent.eventHitBody(context, this.eventName, this.eventTitle, (HashMap) this.attributes), "application/json", resp);
                        Logger2.debug("z", "Sent request to: " + url + " with title: " + this.eventTitle);
                    } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                        // Reached when building the JSON body fails; there is no queue or retry
                        // here, so the event is not sent.
                        Logger2.debug("z", e.toString());
                    }
                }
                return;
            }

            default: {
                // attributes given as a string
                Context context = (Context) this.contextRef.get();
                if (context != null) {
                    DelegatingResponseHandler resp = new DelegatingResponseHandler(context, new PushMessageHandler(context, "Event hit failed."));
                    AsyncHttpClient client = PushApi.client;
                    String url = MarketUtils.getBaseUrl(context) + "/push/api/eventHit";
                    try {
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        PushApi.prepareClient(context);
                        PushApi.client.post(null, url, AppComponent.eventHitStringBody(context, this.eventName, this.eventTitle, (String) this.attributes), "application/json", resp);
                        Logger2.debug("z", "Sent request to: " + url + " with title: " + this.eventTitle);
                    } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                        Logger2.debug("z", e.toString());
                    }
                }
                return;
            }
        }
    }
}
