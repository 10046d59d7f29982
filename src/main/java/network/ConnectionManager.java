package network;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import app.beacon.BeaconKey;
import app.push.ActionHitTask;
import app.push.ApiRequestTask;
import app.push.BeaconRequestTask;
import app.push.ContextTask;
import app.push.DeviceUpdateHandler;
import app.push.ElementSubmitter;
import app.push.EventHitTask;
import app.push.ListCallback;
import app.push.RegisterOnServerHandler;
import app.scheduling.TaskRunner;

/**
 * The push connection: one queue of push server requests (ContextTask), drained in order on the
 * main thread (each task only starts its HTTP call) once the device is registered on the push
 * server. Until then, and after the server disables the device, requests wait in the queue.
 */
public final class ConnectionManager {
    private static ConnectionManager instance;

    /** Application context, set by init. */
    public Context context;
    /** The requests waiting to be sent. */
    public final BlockingQueue<ContextTask> requestQueue = new LinkedBlockingQueue<>();
    /** The device is registered and enabled, so requests are sent. */
    public volatile boolean running;
    /** A request that waits for its answer holds the queue. */
    public volatile boolean busy;
    /** Told the tags restored after a failed tagsHit. */
    public ListCallback callback;
    /** A device update is under way; further updates wait. */
    public boolean updateInProgress;
    /** The batches of tags (tagsHit) and impressions (impressionsHit). */
    public final ElementSubmitter tagsQueue = new ElementSubmitter(this, 0);
    public final ElementSubmitter impressionsQueue = new ElementSubmitter(this, 1);
    public int tagBatchingMode;
    public int impBatchingMode;
    public HashSet publicKeys;
    public int tagStoreLimit;
    public int impStoreLimit;

    private final Map<String, String> pendingUpdate = new HashMap<>();
    /** The queue is drained on the main thread: the tasks build handlers that need its looper. */
    private final Handler worker = new Handler(Looper.getMainLooper());

    public static synchronized ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    /**
     * Takes the push settings and registers the device on the push server when it has no server
     * device id yet; a registered device is enabled at once.
     */
    public void init(Context context, int tagBatchingMode, int impBatchingMode, HashSet publicKeys, int tagStoreLimit,
            int impStoreLimit) {
        this.context = context.getApplicationContext();
        this.tagBatchingMode = tagBatchingMode;
        this.impBatchingMode = impBatchingMode;
        this.publicKeys = publicKeys;
        this.tagStoreLimit = tagStoreLimit;
        this.impStoreLimit = impStoreLimit;
        tagsQueue.batchingMode = tagBatchingMode;
        tagsQueue.limit = tagStoreLimit;
        impressionsQueue.batchingMode = impBatchingMode;
        impressionsQueue.limit = impStoreLimit;
        if (TextUtils.isEmpty(prefs(this.context).getString("server_device_id", ""))) {
            registerOnServer(this.context);
        } else {
            setEnabled(true);
        }
    }

    /** Registers the device on the push server (deviceCreate); success enables the connection. */
    public void registerOnServer(Context context) {
        new TaskRunner(new RegisterOnServerHandler(context.getApplicationContext()), 11).run();
    }

    public void setEnabled(boolean enabled) {
        running = enabled;
        if (enabled) {
            processQueue();
        }
    }

    /** Starts draining the queue (app.scheduling.TaskRunner kind 8). */
    public void processQueue() {
        if (running && !busy && !requestQueue.isEmpty()) {
            worker.post(new TaskRunner(this, 8));
        }
    }

    /** The request that held the queue got its answer. */
    public void processNext() {
        processQueue();
    }

    private void enqueue(ContextTask task) {
        requestQueue.offer(task);
        processQueue();
    }

    /** Reports an app event (eventHit) with a text value. */
    public void sendEvent(String name, String value) {
        if (context != null) {
            enqueue(new EventHitTask(this, context, name, name, value, 1));
        }
    }

    /** An in-app or push message was shown (actionDelivered). */
    public void markDelivered(Context context, String messageId) {
        enqueue(new ApiRequestTask(this, context.getApplicationContext(), messageId, "delivered", 0));
    }

    /** A message was opened or one of its buttons clicked (actionHit). */
    public void handleWebViewAction(Context context, String messageId, String button, int open, String payload) {
        enqueue(new ActionHitTask(this, context.getApplicationContext(), messageId, button, open, null));
    }

    /** A message was opened or one of its buttons clicked, from the inbox. */
    public void reportMessageAction(Context context, String messageId, String button, int open, String payload) {
        handleWebViewAction(context, messageId, button, open, payload);
    }

    /** Sends the stored subscription status to the push server (device update). */
    public void syncSubscription(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("subscription", prefs(context).getString("SHARED_SUBSCRIPTION_STATUS", "1"));
        updateDevice(context, params);
    }

    /** Sends the device's public key to the push server (device update). */
    public void registerKeys(Context context) {
        String key = prefs(context).getString("SHARED_PUSH_PUBLIC", "");
        if (TextUtils.isEmpty(key)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("push_keys", key);
        updateDevice(context, params);
    }

    /** Sends device values to the push server (deviceUpdate); one update at a time, later ones wait. */
    public void updateDevice(Context context, Map<String, String> params) {
        synchronized (pendingUpdate) {
            pendingUpdate.putAll(params);
            if (updateInProgress) {
                return;
            }
            updateInProgress = true;
            params = new HashMap<>(pendingUpdate);
            pendingUpdate.clear();
        }
        new TaskRunner(new DeviceUpdateHandler(context.getApplicationContext(), params), 10).run();
    }

    /** A device update ended: sends the updates that came in meanwhile. */
    public void resumeUpdates() {
        Map<String, String> params;
        synchronized (pendingUpdate) {
            if (updateInProgress || pendingUpdate.isEmpty() || context == null) {
                return;
            }
            params = new HashMap<>(pendingUpdate);
            pendingUpdate.clear();
        }
        updateDevice(context, params);
    }

    /**
     * Sends the device values that differ from those the push server has (its copies are saved
     * as SHARED_SAVED_* once a device update succeeds).
     */
    public void sendDeviceUpdate(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = prefs(context);
        Map<String, String> params = new HashMap<>();
        changed(params, prefs, "user_agent", prefs.getString("SHARED_USERAGENT", ""), "SHARED_SAVED_USER_AGENT");
        changed(params, prefs, "device_adid", prefs.getString("SHARED_ADID", ""), "SHARED_SAVED_ADID");
        changed(params, prefs, "country", prefs.getString("SHARED_SAVED_COUNTRY_CODE", ""), "SHARED_SAVED_COUNTRY");
        changed(params, prefs, "language", java.util.Locale.getDefault().getLanguage(), "SHARED_SAVED_LANGUAGE");
        changed(params, prefs, "timezone", java.util.TimeZone.getDefault().getID(), "SHARED_SAVED_TIME_ZONE");
        changed(params, prefs, "device_os", android.os.Build.VERSION.RELEASE, "SHARED_SAVED_DEVICE_OS");
        if (!params.isEmpty()) {
            updateDevice(context, params);
        }
    }

    private static void changed(Map<String, String> params, SharedPreferences prefs, String param, String value, String savedKey) {
        if (!TextUtils.isEmpty(value) && !value.equals(prefs.getString(savedKey, ""))) {
            params.put(param, value);
        }
    }

    /** A notification or one of its buttons was tapped (actionHit). */
    public void trackAction(Context context, String messageId, String button, Integer actionType, Integer actionValue) {
        enqueue(new ActionHitTask(this, context.getApplicationContext(), messageId, button, actionType, actionValue));
    }

    /** A watched beacon came in range (called by the beacon scanner). */
    public void beaconHit(Context context, BeaconKey beacon, long when) {
        enqueue(new BeaconRequestTask(this, context, beacon, when, 1));
    }

    /** A beacon went out of range (called by the beacon scanner). */
    public void beaconExit(Context context, BeaconKey beacon, long when) {
        enqueue(new BeaconRequestTask(this, context, beacon, when, 0));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
    }
}
