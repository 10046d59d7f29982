/*
 * Keeps a brand idle while no connection is held and decides when to start a new one. Entry
 * prepares the host, closes its socket and re-evaluates network-change registration, which
 * foreground and background events also re-run. Connect, foreground and network-available events
 * each move to the connecting state under their own conditions, while disconnect events are
 * ignored.
 */
package app.connection.state;

import java.util.Objects;

import app.callbacks.Logger2;
import app.event.ConnectEvent;
import app.event.LifecycleEvent;
import app.infra.ConfigRegistry;
import app.infra.ConnectivityReceiver;
import app.infra.SdkInfra;
import app.messages.ConnectionHost;
import app.messages.ActiveConnection;

/**
 * Idle state; moves to connecting only when the network is up, the brand's socket is not open, and
 * it is known or the event asks for it.
 */
public final class DisconnectedState extends ConnectionState {
    public final ConnectionStateMachine controller;

    public DisconnectedState(ConnectionStateMachine controller, String brandId) {
        super("DisconnectedState", brandId);
        this.controller = controller;
    }

    @Override
    public final void onExit() {
        super.onExit();
        // Leaving the idle state calls r() on the shared appBarConfig when it is present, the same
        // call updateNetworkRegistration makes for a known brand.
        Objects.requireNonNull(this.controller.networkListener);
        com.google.android.material.bottomappbar.NetworkAndKeyHelper connectionService = SdkInfra.instance.appBarConfig;
        if (connectionService != null) {
            connectionService.r();
        }
    }

    @Override
    public final void onEntry() {
        super.onEntry();
        ActiveConnection listener = controller.listener;
        // The host is prepared and its socket closed before the network registration is
        // re-evaluated.
        ConnectionHost.prepare(listener.host);
        ConnectionHost.closeSocket(listener.host);
        updateNetworkRegistration();
    }

    @Override
    public final void onConnectEvent(ConnectEvent event) {
        // Four conditions must hold: a network listener exists, NetworkAndKeyHelper.m() returns
        // true, mainClientProperties reports the brand as not connected, and either
        // logger.isKnown(brandId) or event.connected is true. For example, a brand that is not
        // known and sends event.connected false stays here even with the network up.
        com.google.android.material.bottomappbar.NetworkAndKeyHelper listener = this.controller.networkListener;
        if (listener != null) {
            Objects.requireNonNull(listener);
            if (com.google.android.material.bottomappbar.NetworkAndKeyHelper.m()) {
                ConnectionStateMachine controller2 = this.controller;
                if (!controller2.config.mainClientProperties.isConnected(controller2.brandId) &&
                        (controller2.logger.isKnown(controller2.brandId) || event.connected)) {
                    ConnectionStateMachine controller3 = this.controller;
                    controller3.changeState(controller3.connectingState);
                    return;
                }
            }
        }
        Logger2.instance.debug(TAG, "ignoring ConnectEvent (either no connection or already connected or in bg");
    }

    @Override
    public final void onForegroundEvent(LifecycleEvent event) {
        // Unlike a connect event, a foreground event needs neither logger.isKnown nor
        // event.connected; an available network and a closed socket are enough. Registration is
        // refreshed first.
        updateNetworkRegistration();
        ConnectionStateMachine controller = this.controller;
        boolean isSocketOpen = controller.config.mainClientProperties.isConnected(controller.brandId);
        boolean networkAvailable;
        if (this.controller.networkListener != null && com.google.android.material.bottomappbar.NetworkAndKeyHelper.m()) {
            networkAvailable = true;
        } else {
            networkAvailable = false;
        }
        if (networkAvailable && !isSocketOpen) {
            controller = this.controller;
            controller.changeState(controller.connectingState);
        } else {
            Logger2.instance.debug(TAG, "ignoring ForegroundEvent (either no connection or already connected) " +
                    "network: " + networkAvailable + "is socket open = " + isSocketOpen);
        }
    }

    @Override
    public final void onNetworkAvailableEvent(LifecycleEvent event) {
        ConnectionStateMachine controller = this.controller;
        // Only the isKnown check applies here; the socket state is not consulted.
        if (controller.logger.isKnown(controller.brandId)) {
            ConnectionStateMachine controller2 = this.controller;
            controller2.changeState(controller2.connectingState);
        } else {
            Logger2.instance.debug(TAG, "ignoring NetworkAvailableEvent (conversation is not in the foreground)");
        }
    }

    public final void updateNetworkRegistration() {
        ConnectionStateMachine controller = this.controller;
        // For a known brand, r() is called on appBarConfig only when NetworkAndKeyHelper.m()
        // returns false; otherwise the registration is left alone.
        if (controller.logger.isKnown(controller.brandId)) {
            Objects.requireNonNull(this.controller.networkListener);
            if (!com.google.android.material.bottomappbar.NetworkAndKeyHelper.m()) {
                Logger2.instance.debug(TAG, "Register to network changes");
                Objects.requireNonNull(this.controller.networkListener);
                com.google.android.material.bottomappbar.NetworkAndKeyHelper connectionService = SdkInfra.instance.appBarConfig;
                if (connectionService != null) {
                    connectionService.r();
                }
            }
        } else {
            Logger2.instance.debug(TAG, "Unregister to network changes");
            Objects.requireNonNull(this.controller.networkListener);
            SdkInfra infra = SdkInfra.instance;
            com.google.android.material.bottomappbar.NetworkAndKeyHelper connectionService2 = infra.appBarConfig;
            // The receiver held in h is unregistered from the SDK context and h is set to null so
            // a later call skips it. An IllegalArgumentException from unregisterReceiver is
            // logged, and h is still cleared.
            if (connectionService2 != null && (ConnectivityReceiver) connectionService2.h != null) {
                Logger2.instance.debug("InternetConnectionService", "un-registering the receiver");
                try {
                    infra.context.unregisterReceiver((ConnectivityReceiver) connectionService2.h);
                } catch (IllegalArgumentException e) {
                    Logger2.instance.error("InternetConnectionService", 17,
                            "Failed to un-register connection receiver. Reason: ", e);
                }
                connectionService2.h = null;
            }
        }
    }

    @Override
    public final void onDisconnectEvent(LifecycleEvent event) {
        Logger2.instance.debug(TAG, "ignoring DisconnectEvent (already connected");
    }

    @Override
    public final void onBackgroundEvent(LifecycleEvent event) {
        // A background event changes nothing but the network registration, which follows
        // logger.isKnown.
        updateNetworkRegistration();
    }
}
