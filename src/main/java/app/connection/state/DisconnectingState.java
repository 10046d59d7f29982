/*
 * Tears down a brand's connection by running the tasks in controller.stateList in order. Entry
 * logs how long the brand was connecting or connected, zeroes attemptCount and the retry config,
 * and dispatches the first RunTaskEvent. Each task is executed with a 2000 ms TaskTimeOutEvent
 * scheduled beside it. Success and failure both go through updateNetworkRegistration, which
 * advances the index and schedules the next run, so a failed task does not stop teardown. Connect,
 * foreground and network-available events set connectPending, which sends a known brand back to
 * connecting before the next task.
 */
package app.connection.state;

import java.util.concurrent.TimeoutException;

import app.callbacks.Logger2;
import app.conversation.Event;
import app.event.ConnectEvent;
import app.event.LifecycleEvent;
import app.event.RunTaskEvent;
import app.event.TaskFailedEvent;
import app.event.TaskSuccessEvent;
import app.event.TaskTimeOutEvent;
import app.infra.ConfigRegistry;
import app.messages.ConnectionHost;
import app.helpers.DrawableLoader;
import app.sdk.SdkErrorCode;
import app.sdk.SdkErrorType;
import app.state.StateTask;

public final class DisconnectingState extends ConnectionState {
    public final ConnectionStateMachine controller;
    /**
     * Set by connect, foreground and network-available events, and cleared by disconnect and
     * network-lost events and on exit; it is acted on only when logger.isKnown(brandId) holds.
     */
    public boolean connectPending = false;
    /**
     * Handle of the current task's timeout event; it is passed to controller.post when the task
     * succeeds or fails, and on exit.
     */
    public StateTask timeoutFuture = null;

    public DisconnectingState(ConnectionStateMachine controller, String brandId) {
        super("DisconnectingState", brandId);
        this.controller = controller;
    }

    @Override
    public final void onExit() {
        // Does not call super.onExit. It posts the timeout handle and clears the pending flag and
        // retry config, so the next state starts with none of them.
        controller.post(timeoutFuture);
        timeoutFuture = null;
        connectPending = false;
        controller.cacheConfig.reset();
    }

    @Override
    public final void onEntry() {
        super.onEntry();
        Logger2.instance.debug(TAG, "DisconnectingState actionOnEntry: Start disconnecting");
        ConnectionHost.prepare(controller.listener.host);
        // A non-zero connectStartTime, set by ConnectingState on entry, means the brand left while
        // still connecting; otherwise the connected duration is logged from connectedTime.
        // Whichever timestamp was used is zeroed so the next disconnect measures afresh.
        if (DrawableLoader.connectStartTime > 0L) {
            Logger2.instance.debugFlow("AmsConnectionAnalytics",
                    2,
                    "Disconnecting. tried to connect for "
                            + (System.currentTimeMillis() - DrawableLoader.connectStartTime) + " millis");
            DrawableLoader.connectStartTime = 0L;
        } else {
            Logger2.instance.debugFlow("AmsConnectionAnalytics",
                    2,
                    "Disconnecting. was connected for "
                            + (System.currentTimeMillis() - DrawableLoader.connectedTime) + " millis");
            DrawableLoader.connectedTime = 0L;
        }

        // This is the same counter ConnectingState uses, since both index their task lists by
        // attemptCount, so it must start at zero here.
        controller.attemptCount = 0;
        controller.cacheConfig.reset();
        timeoutFuture = null;
        controller.dispatch(new RunTaskEvent());
    }

    @Override
    public final void onDisconnectEvent(LifecycleEvent event) {
        Logger2.instance.debug(TAG, "Already Disconnecting");
        connectPending = false;
    }

    @Override
    public final void onConnectEvent(ConnectEvent event) {
        Logger2.instance.debug(TAG, "Got ConnectEvent...");
        connectPending = true;
    }

    @Override
    public final void onRunTaskEvent(RunTaskEvent event) {
        // A pending connect is acted on only for a known brand; for any other brand the flag stays
        // set and teardown continues.
        if (connectPending) {
            if (controller.logger.isKnown(controller.brandId)) {
                Logger2.instance.debug(TAG, "RunTaskEvent: Connected event is waiting and we're in foreground. Running connect flow...");
                controller.changeState(controller.connectingState);
                return;
            }
        }
        // With a three-task stateList, indices 0 to 2 run, and the event that finds attemptCount
        // at 3 ends in the disconnected state.
        if (controller.attemptCount < controller.stateList.size()) {
            final Event currentTask = (Event) controller.stateList.get(controller.attemptCount);
            currentTask.target = controller.brandId;
            Logger2.instance.debug(TAG, "Running task: " + currentTask.getClass().getSimpleName()
                    + " Retry #" + controller.cacheConfig.retryNumber + ", After delay: " + controller.cacheConfig.delayMillis);
            currentTask.execute();
            // fail the task if it does not finish in time
            TaskTimeOutEvent disconnectingTimeOutTask = new TaskTimeOutEvent(currentTask);
            // Scheduled after execute(); when it fires, onTaskTimeOutEvent fails the task that was
            // running.
            timeoutFuture = (StateTask) controller.schedule(disconnectingTimeOutTask, 2000L);
            Logger2.instance.debug(TAG, "scheduling TimeOut for currentTask = [" + currentTask.getTaskName() + "]");

        } else {
            Logger2.instance.debug(TAG, "Disconnected flow finished successfully! :)");
            controller.changeState(controller.disconnectedState);
        }
    }

    @Override
    public final void onTaskSuccessEvent(TaskSuccessEvent event) {
        Logger2.instance.debug(TAG, "Task " + event.getResult() + " finished successfully");
        // Success and failure differ only in the retry reset: both post the timeout handle and
        // move on, so a failed step is skipped, not retried.
        controller.post(timeoutFuture);
        controller.cacheConfig.reset();
        updateNetworkRegistration();
    }

    @Override
    public final void onTaskFailedEvent(TaskFailedEvent event) {
        Logger2.instance.error(TAG, 327, "Task " + event.taskName + " failed");
        controller.post(timeoutFuture);
        updateNetworkRegistration();
    }

    @Override
    public final void onTaskTimeOutEvent(TaskTimeOutEvent event) {
        Logger2.instance.error(TAG, 328, "Timeout expired for task " + event.task.getTaskName() + ". failing this task.");
        // The timeout is reported through the task's own callback as a socket-closing timeout
        // error.
        event.task.callback.onError(SdkErrorType.CLOSING_SOCKET, SdkErrorCode.TIMEOUT, new TimeoutException());
    }

    @Override
    public final void onForegroundEvent(LifecycleEvent event) {
        Logger2.instance.debug(TAG, "Got ForegroundEvent...");
        connectPending = true;
    }

    @Override
    public final void onNetworkLost(LifecycleEvent event) {
        Logger2.instance.debug(TAG, "Network lost. Remove the pending connection");
        connectPending = false;
    }

    @Override
    public final void onNetworkAvailableEvent(LifecycleEvent event) {
        Logger2.instance.debug(TAG, "NetworkAvailableEvent. Currently disconnecting, set pending connection");
        connectPending = true;
    }

    /**
     * Shared by the success and failure paths. It either returns to connecting when a connect is
     * pending for a known brand, or advances attemptCount and schedules the next RunTaskEvent
     * after the current delayMillis.
     */
    public final void updateNetworkRegistration() {
        if (connectPending) {
            if (controller.logger.isKnown(controller.brandId)) {
                Logger2.instance.debug(TAG, "runNextTask: Connected event is waiting and we're in foreground. Running connect flow...");
                controller.changeState(controller.connectingState);
                return;
            }
        }
        ConnectionStateMachine.nextAttemptNumber(controller);
        Logger2.instance.debug(TAG, "Running Next Task......");
        controller.schedule(new RunTaskEvent(controller.attemptCount), controller.cacheConfig.delayMillis);
    }
}
