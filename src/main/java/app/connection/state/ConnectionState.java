package app.connection.state;

import app.callback.InfraCallback;
import app.callbacks.Logger2;
import app.event.ConnectEvent;
import app.event.LifecycleEvent;
import app.event.RunTaskEvent;
import app.event.TaskFailedEvent;
import app.event.TaskSuccessEvent;
import app.event.TaskTimeOutEvent;

/**
 * A state of a brand's connection state machine (ConnectionStateMachine). Each event calls the
 * matching handler of the current state; a state overrides the events it reacts to, and every
 * other event is only logged.
 */
public abstract class ConnectionState implements InfraCallback {
    public final String name;
    public final String brandId;
    /** The log tag: the state machine passes it as the second argument of each state. */
    public final String TAG;

    public ConnectionState(String name, String brandId) {
        this.name = name;
        this.brandId = brandId;
        this.TAG = brandId;
    }

    private void ignored(Object event) {
        Logger2.instance.debug("ConnectionState", name + ": ignoring " + event);
    }

    @Override
    public final void onEnter() {
        onEntry();
    }

    public void onEntry() {
        Logger2.instance.debug("ConnectionState", "entering " + name + " for brand " + brandId);
    }

    @Override
    public void onExit() {
        Logger2.instance.debug("ConnectionState", "leaving " + name + " for brand " + brandId);
    }

    public void onConnectEvent(ConnectEvent event) { ignored(event); }

    public void onBackgroundEvent(LifecycleEvent event) { ignored(event); }

    public void onBackgroundTimeoutEvent(LifecycleEvent event) { ignored(event); }

    public void onDisconnectEvent(LifecycleEvent event) { ignored(event); }

    public void onForegroundEvent(LifecycleEvent event) { ignored(event); }

    public void onNetworkAvailableEvent(LifecycleEvent event) { ignored(event); }

    public void onNetworkLost(LifecycleEvent event) { ignored(event); }

    /** The secondary connection flow is asked for (SecondaryConnectEvent). */
    public void onReset(LifecycleEvent event) { ignored(event); }

    public void onSendStateEvent(LifecycleEvent event) { ignored(event); }

    public void onServiceOffEvent(LifecycleEvent event) { ignored(event); }

    /** The messaging service is back (ServiceOnEvent). */
    public void onResume(LifecycleEvent event) { ignored(event); }

    public void onSocketProblemEvent(LifecycleEvent event) { ignored(event); }

    public void onRunTaskEvent(RunTaskEvent event) { ignored(event); }

    public void onTaskSuccessEvent(TaskSuccessEvent event) { ignored(event); }

    public void onSecondaryTaskSuccess(TaskSuccessEvent event) { ignored(event); }

    public void onTaskFailedEvent(TaskFailedEvent event) { ignored(event); }

    public void onTaskTimeOutEvent(TaskTimeOutEvent event) { ignored(event); }

    @Override
    public String toString() {
        return name;
    }
}
