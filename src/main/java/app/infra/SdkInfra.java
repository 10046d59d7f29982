/*
 * Enum singleton that holds process-wide infrastructure such as the application context, SDK
 * version, logging, analytics, storage, consumers, a main-thread handler and a state machine.
 * InitTask's infra mode fills most fields, while the getters create the tracker, storage, data
 * store and logger on first use. isReady reports whether the state machine has reached its
 * initialized state, and postToMain queues work on the main thread.
 */
package app.infra;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import analytics.AnalyticsService;
import callbacks.JsonCallback;
import app.crypto.DbEncryptionService;
import app.messaging.EventManagerConfig;
import analytics.EventLogger;
import app.callbacks.Logger2;
import preferences.ConsumerManager;
import infra.state.InfraStateMachine;
import app.callback.InfraCallback;

public enum SdkInfra {
    instance;

    public com.google.android.material.bottomappbar.NetworkAndKeyHelper appBarConfig;
    public Context context;
    public DbEncryptionService storage;
    public EventManagerConfig dataStore;
    public ConsumerManager consumerManager;
    public AnalyticsService tracker;
    public EventLogger logger;
    public String sdkVersion;
    public JsonCallback actionQueue;
    public InfraStateMachine stateMachine;
    public Handler mainHandler;

    SdkInfra() {
        // stateMachine is cleared first, so the check below always builds a new machine and its
        // session holder when the singleton is created.
        this.stateMachine = null;
        // Bound to the main looper, so runnables given to postToMain run on the main thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        if (this.stateMachine == null) {
            InfraStateMachine stateMachine = new InfraStateMachine();
            this.stateMachine = stateMachine;
            stateMachine.session = new android.support.v4.media.session.SharedHolder("InfraStateMachine", stateMachine);
        }
    }

    /**
     * Each getter creates its object on the first call and returns that same object afterwards.
     */
    public final AnalyticsService getTracker() {
        if (this.tracker == null) {
            this.tracker = new AnalyticsService();
        }
        return this.tracker;
    }

    public final DbEncryptionService getStorage() {
        if (this.storage == null) {
            this.storage = new DbEncryptionService();
        }
        return this.storage;
    }

    public final EventManagerConfig getDataStore() {
        if (this.dataStore == null) {
            this.dataStore = new EventManagerConfig();
        }
        return this.dataStore;
    }

    public final EventLogger getLogger() {
        if (this.logger == null) {
            this.logger = new EventLogger();
        }
        return this.logger;
    }

    /**
     * True only when a state machine exists and its current state equals its initializedState; a
     * null state counts as not ready.
     */
    public final boolean isReady() {
        InfraStateMachine infraStateMachine = this.stateMachine;
        if (infraStateMachine != null) {
            InfraCallback infraCallback = infraStateMachine.state;
            return infraCallback != null && infraCallback.equals(infraStateMachine.initializedState);
        }
        return false;
    }

    public final void postToMain(Runnable runnable) {
        Handler handler = this.mainHandler;
        if (handler != null) {
            handler.post(runnable);
        }
    }

    /**
     * Keeps the application context rather than the one passed in, so the singleton does not hold
     * a shorter-lived context; a null context only logs an error and leaves any earlier context in
     * place.
     */
    public final void setContext(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
            styling.ResourceUtils.init(this.context);
        } else {
            Logger2.instance.error("Infra", 80, "setContext: The context cannot be null!");
        }
    }
}
