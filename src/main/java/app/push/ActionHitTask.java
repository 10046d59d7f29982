/*
 * Sends one action-hit report. execute reads the Context that ContextTask holds weakly. It builds
 * a JSON body from the action id, label, type, value and extras, then posts it asynchronously to
 * the base URL's /push/api/actionHit path through PushApi's shared client. Server failures reach a
 * ConnectionResponseHandler carrying "HitAction failed." through DelegatingResponseHandler, while
 * errors building the body are only logged.
 */
package app.push;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import app.events4.AppComponent;
import network.ConnectionManager;
import app.util.MarketUtils;
import logging.Logger2;

public final class ActionHitTask extends ContextTask {
    public final String actionId;
    public final String actionLabel;
    public final Integer actionType;
    public final Integer actionValue;
    public final JSONObject extras;

    public ActionHitTask(ConnectionManager listener, Context context, String str, String str2, Integer num, Integer num2) {
        super(context);
        this.actionId = str;
        this.actionLabel = str2;
        this.actionType = num;
        this.actionValue = num2;
        // extras is always null from this constructor, so the body builder receives null for it.
        this.extras = null;
    }

    @Override
    public final void execute() {
        Context context = (Context) this.contextRef.get();
        // If the Context has been collected, nothing is sent and no response handler runs.
        if (context != null) {
            DelegatingResponseHandler responseHandler = new DelegatingResponseHandler(context, new ConnectionResponseHandler("HitAction failed."));
            AsyncHttpClient client = PushApi.client;
            String url = MarketUtils.getBaseUrl(context) + "/push/api/actionHit";
            try {
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                PushApi.prepareClient(context);
                PushApi.client.post(null, url, AppComponent.actionHitBody(context, this.actionId, this.actionLabel, this.actionType, this.actionValue, this.extras), "application/json", responseHandler);
                Logger2.debug("z", "Sent request to: " + url + " with actionId: " + this.actionId);
            } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                // Reached when the body cannot be built or a null turns up while sending; the hit
                // is dropped after logging, with no retry and no call to the response handler.
                Logger2.debug("z", e.toString());
            }
        }
    }
}
