/*
 * Handles the reply to a device update request, retrying failed attempts and copying the sent
 * parameters into local preferences once the server answers with a body. onFailure always clears
 * ConnectionManager.updateInProgress and calls resumeUpdates first, even when it then schedules a
 * retry; the null-body retry in onSuccess is the only path that leaves the flag set. Retries are
 * posted on handler with a delay scaled through backoff by retryCount, and they stop after
 * maxRetries. On success each recognised key in params is written to the "gcmlib_pref"
 * preferences, and then beacon UUIDs are synced from the body.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import app.appointment.AppointmentHelper;
import app.beacon.BeaconUuidSync;
import app.common.AppConstants;
import app.expiry.DefaultValues;
import network.ConnectionManager;
import app.debug.DebugLog;
import app.scheduling.TaskRunner;
import app.session.DeviceIdListener;
import app.session.TrackingSession;
import datastore.ContextDataStore;
import app.text.StringUtils;
import logging.Logger2;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class DeviceUpdateHandler extends TextHttpResponseHandler {
    /**
     * Held weakly, so a pending request or retry does not keep the Context alive. The callbacks
     * stop early once it is cleared.
     */
    public WeakReference<Context> contextRef;

    /**
     * Counts the retries scheduled so far. scheduleRetry reads it before the caller increments it,
     * so the first retry passes 0.
     */
    public int retryCount;

    /**
     * Posted to handler once for each retry.
     */
    public TaskRunner retryTask;
    /**
     * The no-argument constructor binds this Handler to the Looper of the thread that builds the
     * object. That thread must have a Looper, and the retries run on it.
     */
    public Handler handler;
    /**
     * Shared limit for both the failure path and the null-body retry path.
     */
    public int maxRetries;
    /**
     * Base retry delay in milliseconds, before backoff scales it for each attempt.
     */
    public Long delay;
    public AppointmentHelper backoff;

    /**
     * Stored by reference, so changes the caller makes later show up in what onSuccess saves.
     */
    public Map<String, String> params;

    public DeviceUpdateHandler(Context context, Map<String, String> params) {
        retryCount = 0;
        delay = DefaultValues.FIVE_MINUTES_MILLIS;
        maxRetries = 5;
        backoff = new AppointmentHelper(20);
        contextRef = new WeakReference<>(context);
        handler = new Handler();
        this.params = params;
        retryTask = new TaskRunner(this, 10);
    }

    /**
     * Logs the delay in seconds (milliseconds divided by 1000) and posts retryTask after
     * backoff.scaleByPowerOfTwo(delay, retryCount) milliseconds. Callers increment retryCount
     * afterwards, so the next call passes a count one higher.
     */
    public final void scheduleRetry() {
        Logger2.debug("DeviceUpdateHandler", "Delayed registration on : "
                + backoff.scaleByPowerOfTwo(delay, retryCount) / 1000L + " seconds.");
        handler.postDelayed(retryTask, backoff.scaleByPowerOfTwo(delay, retryCount));
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The flag is cleared and updates resume before the context check, so a failure never
        // leaves updateInProgress set, even when a retry follows.
        ConnectionManager.getInstance().updateInProgress = false;
        ConnectionManager.getInstance().resumeUpdates();
        final Context context = contextRef.get();

        if (context == null) {
            return;
        }
        Logger2.debug("DeviceUpdateHandler", "Error on device update: " + responseString + ";\n" + throwable.getMessage());

        // Responses that AppConstants.isFatalResponse rejects are not retried. Example: with
        // maxRetries 5, retries are scheduled at counts 0 to 4 by either path; a failure seen at
        // count 5 is only logged.
        if (!AppConstants.isFatalResponse(responseString) && retryCount < maxRetries) {
            scheduleRetry();
            retryCount++;
        }
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, String responseString) {
        final Context context = contextRef.get();
        // Without a context the reply is dropped, but the in-progress flag is still cleared.
        if (context == null) {
            ConnectionManager.getInstance().updateInProgress = false;
            ConnectionManager.getInstance().resumeUpdates();
            return;
        }
        // A null body is retried while under maxRetries, bumping retryCount like onFailure does and
        // keeping updateInProgress set; once the limit is reached, updates are resumed instead.
        if (responseString == null) {
            if (retryCount < maxRetries) {
                scheduleRetry();
                retryCount++;
            } else {
                ConnectionManager.getInstance().updateInProgress = false;
                ConnectionManager.getInstance().resumeUpdates();
            }
            return;
        }
        DebugLog.log("Catch on device update response:", responseString, "DeviceUpdateHandler");

        // Each recognised key writes its own preference entry, so iteration order does not matter.
        // Unknown keys fall to default and are ignored.
        for (String param : params.keySet()) {
            switch (param) {
                case "token":
                    StringUtils.savePreference(context, "gcmlib_pref",
                        Context.MODE_PRIVATE, "SHARED_SAVED_TOKEN", params.get(param));
                    break;
                case "device_id":
                    StringUtils.savePreference(context, "gcmlib_pref",
                            Context.MODE_PRIVATE, "SHARED_SAVED_ANDROID_ID", params.get(param));
                    break;
                // The listener is notified after editor.apply(), so the new device id is already
                // written through this editor.
                case "xp_device_id": {
                    String deviceId = params.get(param);
                    SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                    editor.putString("SHARED_SAVED_DEVICE_ID", deviceId);
                    editor.apply();
                    TrackingSession session = TrackingSession.instance;
                    if (session != null) {
                        DeviceIdListener listener = session.listener;
                        if (listener != null) {
                            listener.onDeviceIdChanged();
                        }
                    }
                    break;
                }
                case "device_os":
                    StringUtils.savePreference(context,
                            "gcmlib_pref",
                            Context.MODE_PRIVATE,
                            "SHARED_SAVED_DEVICE_OS", params.get(param));
                    break;
                case "name":
                    StringUtils.savePreference(context, "gcmlib_pref",
                            Context.MODE_PRIVATE, "SHARED_SAVED_ANDROID_NAME", params.get(param));
                    break;
                case "lib_version":
                    StringUtils.savePreference(context,
                            "gcmlib_pref",
                            Context.MODE_PRIVATE,
                            "SHARED_SAVED_LIBRARY_NAME", params.get(param));
                    break;
                case "user_agent":
                    StringUtils.savePreference(context,
                            "gcmlib_pref",
                            Context.MODE_PRIVATE,
                            "SHARED_SAVED_USERAGENT", params.get(param));
                    break;
                case "bundle_version":
                    StringUtils.savePreference(context,
                            "gcmlib_pref",
                            Context.MODE_PRIVATE,
                            "SHARED_SAVED_VERSION_NAME", params.get(param));
                    break;
                case "country":
                    StringUtils.savePreference(context,
                            "gcmlib_pref",
                            Context.MODE_PRIVATE,
                            "SHARED_SAVED_GEOCODE", params.get(param));
                    break;
                case "push_sender_id":
                    StringUtils.savePreference(context,
                            "gcmlib_pref",
                            Context.MODE_PRIVATE,
                            "SHARED_SAVED_SENDER_ID", params.get(param));
                    break;
                case "device_adid":
                    // The advertising id is saved only when attributions are enabled; otherwise the
                    // value is dropped.
                    if (app.util3.Logger2.isAttributionsEnabled(context)) {
                        StringUtils.savePreference(context,
                                "gcmlib_pref",
                                Context.MODE_PRIVATE,
                                "SHARED_SAVED_ADID", params.get(param));
                    }
                    break;
                case "carrier_name":
                    // The carrier name is stored through ContextDataStore instead of the
                    // "gcmlib_pref" file used by the other keys.
                    ContextDataStore.saveCarrierName(context, params.get(param));
                    break;
                case "language":
                    StringUtils.savePreference(context,
                            "gcmlib_pref",
                            Context.MODE_PRIVATE, "SHARED_SAVED_LANGUAGE", params.get(param));
                    break;
                case "subscription":
                    StringUtils.savePreference(context,
                            "gcmlib_pref",
                            Context.MODE_PRIVATE,
                            "SHARED_SAVED_SUBSCRIPTION_STATUS", params.get(param));
                    break;
                case "timezone":
                    StringUtils.savePreference(context,
                            "gcmlib_pref",
                            Context.MODE_PRIVATE, "SHARED_SAVED_TIME_ZONE", params.get(param));
                    break;
                // Like device_adid, the referrer is kept only while attributions are enabled.
                case "referrer":
                    if (app.util3.Logger2.isAttributionsEnabled(context)) {
                        ContextDataStore.saveReferrer(context, params.get(param));
                    }
                    break;
                case "user_id":
                    StringUtils.savePreference(context,
                            "gcmlib_pref",
                            Context.MODE_PRIVATE, "SHARED_SAVED_USER_ID", params.get(param));
                    break;
                case "external_id":
                    StringUtils.savePreference(context, "gcmlib_pref",
                            Context.MODE_PRIVATE, "SHARED_SAVED_EXTERNAL_ID", params.get(param));
                    break;
                case "push_keys":
                    StringUtils.savePreference(context, "gcmlib_pref",
                            Context.MODE_PRIVATE, "SHARED_SAVED_RSA_PUBLIC_KEY", params.get(param));
                    break;
                default:
                    //skip it nothing to do
                    break;
            }
        }
        // Clearing the flag last keeps updateInProgress set until both the preference writes and
        // the beacon sync from the raw body have run.
        BeaconUuidSync.syncBeaconUuids(responseString, context);
        ConnectionManager.getInstance().updateInProgress = false;
        ConnectionManager.getInstance().resumeUpdates();
    }
}
