/*
 * Sets up the connection state machine for one brand: the constructor builds the task components
 * bound to this machine, creates the states, starts in the disconnected state and fixes a retry
 * configuration. The static helpers each act on a given instance: broadcast an error through the
 * listener, store the full-flow flag for the brand, disconnect, restart from connecting and count
 * attempts.
 */
package app.connection.state;

import app.callbacks.Logger2;
import app.event.ConnectEvent;
import app.infra.ConfigRegistry;
import app.core.MainComponent;
import app.messages.ActiveConnection;
import app.prefs.AppPreferences;
import app.retry.CacheConfig;
import app.retry.CacheConfigBuilder;
import app.sdk.SdkErrorCode;
import app.sdk.SdkErrorType;
import app.state.StateMachine;
import styling.ResourceUtils;
import java.util.List;

public final class ConnectionStateMachine extends StateMachine {

    /**
     * nextAttemptNumber returns the value before incrementing, so the first call yields 0 and the
     * next 1.
     */
    public int attemptCount;
    public List pendingItems;
    public long startTimestamp;
    public long lastTimestamp;
    public final ActiveConnection listener;
    public final ConfigRegistry logger;
    public final com.google.android.material.bottomappbar.NetworkAndKeyHelper networkListener;
    public final MainComponent config;
    public String brandId;
    public final CacheConfig cacheConfig;
    public ConnectionComponents componentsFactory;
    public List stateList;
    public ConnectingState connectingState;
    public DisconnectingState disconnectingState;
    public DelayedTask connectedForegroundState;
    public DelayedTask connectedForegroundServiceState;
    public DelayedTask connectedBackgroundState;
    public DelayedTask connectedBackgroundServiceState;
    public DisconnectedState disconnectedState;

    public static void broadcastConnectionError(ConnectionStateMachine sm, SdkErrorType type, SdkErrorCode code, String brandId) {
        ActiveConnection holder = sm.listener;
        // With no listener nothing is broadcast and the event is not logged either.
        if (holder != null) {
            holder.broadcastErrorType(type, brandId);
            holder.broadcastErrorCode(code, brandId);
            ResourceUtils.logEvent("BROADCAST_CONNECTING_TO_SERVER_ERROR");
        }
    }

    public static void updateFullConnectionFlow(ConnectionStateMachine sm, String brandId, boolean required) {
        // The flag goes both to the cached params and to preferences, keyed by the cached params'
        // brandId; with no cached params neither is written and only a debug line is logged.
        ConnectionParams params = sm.config.accounts.getConnectionParamsCache(brandId);
        if (params != null) {
            params.fullConnectionFlowRequired = required;
            AppPreferences.getInstance().putBoolean("full_connection_flow_required_key", params.brandId, required);
        } else {
            Logger2.instance.debug("ConnectionStateMachine", "Failed to get connection params cache - brandId = " + brandId + " - isFullConnectionFlowRequired = " + required);
        }
    }

    public static void disconnect(ConnectionStateMachine sm) {
        // A disconnecting pass with a ConnectEvent is taken only when a network helper was
        // supplied and the static NetworkAndKeyHelper.m() check is true; otherwise the machine
        // moves straight to disconnected.
        if (sm.networkListener != null && com.google.android.material.bottomappbar.NetworkAndKeyHelper.m()) {
            sm.transition(sm.disconnectingState, new ConnectEvent());
        } else {
            sm.changeState(sm.disconnectedState);
        }
    }

    /**
     * Runs the connect flow again from the connecting state; it takes the full chain when that
     * was marked as required.
     */
    public static void routeInitialState(ConnectionStateMachine sm) {
        sm.changeState(sm.connectingState);
    }

    public static int nextAttemptNumber(ConnectionStateMachine sm) {
        return sm.attemptCount++;
    }

    public ConnectionStateMachine(MainComponent config, com.google.android.material.bottomappbar.NetworkAndKeyHelper connectionParams, ConfigRegistry logger, String brandId, ActiveConnection listener) {
        super("ConnectionStateMachine");
        this.config = config;
        this.brandId = brandId;
        // The components are built with this before the states exist; their callbacks only keep
        // the reference, so events they enqueue later reach this machine.
        this.componentsFactory = new ConnectionComponents(this, config, brandId);
        this.stateList = (List) this.componentsFactory.serviceTasks;
        ForegroundParentState foregroundParentState = new ForegroundParentState(this, "ConnectionStateMachine_ForegroundParentState");
        BackgroundParentState backgroundParentState = new BackgroundParentState(this, "ConnectionStateMachine_BackgroundParentState");
        this.connectingState = new ConnectingState(this, "ConnectionStateMachine_ConnectingState");
        this.disconnectingState = new DisconnectingState(this, "ConnectionStateMachine_DisconnectingState");
        // The two foreground states share one parent and the two background states the other; each
        // gets its own number, from 3 down to 0.
        this.connectedForegroundState = new DelayedTask(this, foregroundParentState, "ConnectedForegroundState", "ConnectionStateMachine_ConnectedForegroundState", 3);
        this.connectedForegroundServiceState = new DelayedTask(this, foregroundParentState, "ConnectedForegroundServiceState", "ConnectionStateMachine_ConnectedForegroundServiceState", 2);
        this.connectedBackgroundState = new DelayedTask(this, backgroundParentState, "ConnectedBackgroundState", "ConnectionStateMachine_ConnectedBackgroundState", 1);
        this.connectedBackgroundServiceState = new DelayedTask(this, backgroundParentState, "ConnectedBackgroundServiceState", "ConnectionStateMachine_ConnectedBackgroundServiceState", 0);
        this.disconnectedState = new DisconnectedState(this, "ConnectionStateMachine_DisconnectedState");
        // Starts in disconnectedState by assigning the field directly rather than through
        // changeState.
        this.state = this.disconnectedState;
        this.networkListener = connectionParams;
        this.logger = logger;
        this.listener = listener;
        // The builder is filled field by field and then turned into cacheConfig, which is final
        // and so stays fixed for this machine's life.
        CacheConfigBuilder builder = new CacheConfigBuilder();
        builder.maxAttempts = 1;
        builder.maxDelayMillis = 300000;
        builder.initialDelayMillis = 40000;
        builder.backoffMultiplier = 2.0d;
        this.cacheConfig = new CacheConfig(builder);
    }
}
