package app.connection.state;

import app.event.ConnectEvent;
import app.event.LifecycleEvent;
import app.event.RunTaskEvent;
import app.event.TaskFailedEvent;
import app.event.TaskSuccessEvent;
import app.helpers.DrawableLoader;

/**
 * The connected states, one class for four, picked by kind: 3 foreground, 2 foreground with the
 * messaging service, 1 background, 0 background with the service. Moving between foreground and
 * background switches to the matching connected state, a disconnect or a lost network starts
 * disconnecting, and every other event goes to the parent state (ForegroundParentState or
 * BackgroundParentState).
 */
public final class DelayedTask extends ConnectionState {
    public final ConnectionStateMachine controller;
    public final ConnectionState parent;
    public final int kind;

    public DelayedTask(ConnectionStateMachine controller, ConnectionState parent, String name, String tag, int kind) {
        super(name, tag);
        this.controller = controller;
        this.parent = parent;
        this.kind = kind;
    }

    /** Kinds 2 and 3. */
    public final boolean isForeground() {
        return kind >= 2;
    }

    @Override
    public final void onEntry() {
        super.onEntry();
        // Connecting is over: DisconnectingState then logs how long the connection lasted.
        if (DrawableLoader.connectStartTime != 0L) {
            DrawableLoader.connectedTime = System.currentTimeMillis();
        }
        DrawableLoader.connectStartTime = 0L;
        // The brand is connected now (a move between connected states changes nothing): its
        // connection says so and the screens are told.
        app.messages.BrandConnection connection = controller.config.mainClientProperties.getConnection(controller.brandId);
        if (connection != null && !connection.connected) {
            connection.connected = true;
            app.messages.ConnectionHost.broadcastConnection(controller.brandId, true);
        }
    }

    @Override
    public final void onDisconnectEvent(LifecycleEvent event) {
        controller.changeState(controller.disconnectingState);
    }

    @Override
    public final void onNetworkLost(LifecycleEvent event) {
        controller.changeState(controller.disconnectingState);
    }

    @Override
    public final void onBackgroundTimeoutEvent(LifecycleEvent event) {
        controller.changeState(controller.disconnectingState);
    }

    @Override
    public final void onBackgroundEvent(LifecycleEvent event) {
        if (isForeground()) {
            controller.changeState(kind == 3 ? controller.connectedBackgroundState : controller.connectedBackgroundServiceState);
        } else {
            parent.onBackgroundEvent(event);
        }
    }

    @Override
    public final void onForegroundEvent(LifecycleEvent event) {
        if (!isForeground()) {
            controller.changeState(kind == 1 ? controller.connectedForegroundState : controller.connectedForegroundServiceState);
        } else {
            parent.onForegroundEvent(event);
        }
    }

    @Override
    public final void onServiceOffEvent(LifecycleEvent event) {
        if (kind == 2 || kind == 0) {
            controller.changeState(kind == 2 ? controller.connectedForegroundState : controller.connectedBackgroundState);
        } else {
            parent.onServiceOffEvent(event);
        }
    }

    @Override
    public final void onConnectEvent(ConnectEvent event) {
        parent.onConnectEvent(event);
    }

    @Override
    public final void onNetworkAvailableEvent(LifecycleEvent event) {
        parent.onNetworkAvailableEvent(event);
    }

    @Override
    public final void onReset(LifecycleEvent event) {
        parent.onReset(event);
    }

    @Override
    public final void onSendStateEvent(LifecycleEvent event) {
        parent.onSendStateEvent(event);
    }

    @Override
    public final void onResume(LifecycleEvent event) {
        parent.onResume(event);
    }

    @Override
    public final void onSocketProblemEvent(LifecycleEvent event) {
        ConnectionStateMachine.routeInitialState(controller);
    }

    @Override
    public final void onRunTaskEvent(RunTaskEvent event) {
        parent.onRunTaskEvent(event);
    }

    @Override
    public final void onTaskSuccessEvent(TaskSuccessEvent event) {
        parent.onTaskSuccessEvent(event);
    }

    @Override
    public final void onSecondaryTaskSuccess(TaskSuccessEvent event) {
        parent.onSecondaryTaskSuccess(event);
    }

    @Override
    public final void onTaskFailedEvent(TaskFailedEvent event) {
        parent.onTaskFailedEvent(event);
    }
}
