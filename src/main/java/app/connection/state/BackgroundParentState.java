package app.connection.state;

import app.event.ConnectEvent;
import app.event.LifecycleEvent;

/**
 * Parent of the connected background states; routes connect, resume and network events back to
 * the initial state, as ForegroundParentState does for the foreground ones.
 */
public final class BackgroundParentState extends ConnectionState {
    public final ConnectionStateMachine controller;

    public BackgroundParentState(ConnectionStateMachine controller, String brandId) {
        super("BackgroundParentState", brandId);
        this.controller = controller;
    }

    @Override
    public final void onConnectEvent(ConnectEvent event) {
        super.onConnectEvent(event);
        ConnectionStateMachine.routeInitialState(controller);
    }

    @Override
    public final void onResume(LifecycleEvent event) {
        super.onResume(event);
        ConnectionStateMachine.routeInitialState(controller);
    }

    @Override
    public final void onNetworkAvailableEvent(LifecycleEvent event) {
        super.onNetworkAvailableEvent(event);
        ConnectionStateMachine.routeInitialState(controller);
    }
}
