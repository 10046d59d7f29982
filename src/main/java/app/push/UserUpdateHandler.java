/*
 * Handles the replies to two kinds of request, chosen by the constructor that built the handler.
 * In mode 0 it logs the reply and reports to a ResultListener, calling onReady only for a
 * successful reply whose body parses as JSON and onFailed otherwise. In any other mode it resends
 * statistics through AppComponent.sendEvents, built from the stored parameters plus fresh event
 * parameters. That resend happens on failure or on a successful non-error reply, and an error
 * reply switches statistics off instead.
 */
package app.push;

import android.content.Context;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.events4.AppComponent;
import core.AppConstants;
import logging.Logger2;
import logging.ResultListener;

/**
 * mode selects what payload holds: 0 means a ResultListener for user updates, and 1 means the
 * context and the sent parameters, which feed a statistics resend.
 */
public final class UserUpdateHandler extends LoggingResponseHandler {
    public final int mode;

    /**
     * Set only by the listener constructor; the statistics constructor leaves payload null and
     * sets contextRef and params instead, which mode 0 never reads.
     */
    public Object payload;
    public WeakReference contextRef;
    public Map params;

    public UserUpdateHandler(ResultListener resultListener) {
        super("Update user response", "Failed to update user");
        this.mode = 0;
        this.payload = resultListener;
    }

    public UserUpdateHandler(Context context, Map params) {
        super("f", "Failed to send statistics: ");
        this.mode = 1;
        this.contextRef = new WeakReference<>(context);
        this.params = params;
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
        // Every mode other than 0 takes the statistics branch; the constructors only ever set 0 or
        // 1.
        switch (this.mode) {
            default:
                TreeMap<String, String> messageMap = new TreeMap<String, String>();
                // Keys from buildEventParams are added after params, so on a shared key the fresh
                // event value wins, and the TreeMap keeps all keys in sorted order.
                messageMap.putAll(this.params);
                messageMap.putAll(AppComponent.buildEventParams(this.contextRef));
                AppComponent.sendEvents(this.contextRef, messageMap, null, null, -1);
                return;
            case 0:
                // A null body is logged as an empty string, which fails to parse, so the listener
                // still gets onFailed.
                String responseSafe = response == null ? "" : response;
                Logger2.debug("Update user response", responseSafe);
                if (this.payload == null) {
                    return;
                }
                try {
                    // The listener gets onFailed whether or not the body parses as JSON.
                    new JSONObject(responseSafe);
                    ((ResultListener) this.payload).onFailed();
                } catch (JSONException e2) {
                    new JSONObject();
                    ((ResultListener) this.payload).onFailed();
                }

        }
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, String response) {
        switch (this.mode) {
            default:
                // An error response stops statistics by clearing AppComponent.statisticsActive
                // instead of resending.
                if (!AppConstants.isErrorResponse(response)) {
                    TreeMap<String, String> messageMap = new TreeMap<String, String>();
                    messageMap.putAll(this.params);
                    messageMap.putAll(AppComponent.buildEventParams(this.contextRef));
                    AppComponent.sendEvents(this.contextRef, messageMap, null, null, -1);
                } else {
                    AppComponent.statisticsActive = false;
                }
                return;
            case 0:
                String responseSafe = response == null ? "" : response;
                Logger2.debug("Update user response", responseSafe);
                // Without a listener the reply is only logged.
                if (this.payload == null) {
                    return;
                }

                try {
                    // onReady fires only for a body that parses as JSON; otherwise the listener
                    // gets onFailed.
                    new JSONObject(responseSafe);
                    ((ResultListener) this.payload).onReady();
                } catch (JSONException e2) {
                    ((ResultListener) this.payload).onFailed();
                }
        }
    }
}
