/*
 * Runs a brand's secondary tasks while it is in the foreground, and sends it back through
 * routeInitialState on connect, resume and network-available events. onReset rebuilds the task
 * chain, takes the secondary task list from the components, zeroes the shared counter and retry
 * config, and dispatches the first RunTaskEvent. Each run executes the secondary task at
 * attemptCount. A secondary success advances the index and schedules the next run, while a failure
 * retries the same index with the next delay until the retry config reports -1.
 */
package app.connection.state;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.Logger2;
import app.conversation.Event;
import app.event.ConnectEvent;
import app.event.LifecycleEvent;
import app.event.RunTaskEvent;
import app.event.TaskFailedEvent;
import app.event.TaskSuccessEvent;
import app.lifecycle.ActivityState;
import app.core.MainComponent;
import app.sdk.SdkErrorType;

public final class ForegroundParentState extends ConnectionState {
    public final ConnectionStateMachine controller;
    /**
     * Starts empty, so a RunTaskEvent before onReset finds nothing to run; onReset replaces it
     * with the components' list.
     */
    public List secondaryTasks = new ArrayList<>(4);

    public ForegroundParentState(ConnectionStateMachine controller, String brandId) {
        super("ForegroundParentState", brandId);
        this.controller = controller;
    }

    @Override
    public final void onConnectEvent(ConnectEvent event) {
        super.onConnectEvent(event);
        ConnectionStateMachine.routeInitialState(controller);
    }

    @Override
    public final void onRunTaskEvent(RunTaskEvent event) {
        if (controller.attemptCount < secondaryTasks.size()) { // still got secondary tasks to do
            final Event currentTask = (Event) secondaryTasks.get(controller.attemptCount);
            currentTask.target = controller.brandId;
            if (currentTask.callback != null) {
                // Secondary tasks receive true, unlike the false that ConnectingState passes.
                currentTask.callback.onStatusChanged(true);
            }
            Logger2.instance.debug(TAG, "Running task: " + currentTask.getClass().getSimpleName()
                    + " Retry #" + controller.cacheConfig.retryNumber + ", After delay: " + controller.cacheConfig.delayMillis);
            currentTask.execute();
        } else {
            // When the list is exhausted the state does not change; only the log marks the end.
            Logger2.instance.debug(TAG, "Secondary connection flow finished successfully! :)");
        }
    }

    @Override
    public final void onTaskFailedEvent(TaskFailedEvent event) {
        super.onTaskFailedEvent(event);
        Logger2.instance.error(TAG, 167, "Secondary Connection task " + event.provider + " failed.", event.error);

        // A VERSION failure leaves for disconnecting, and a CSDS failure marks the full flow as
        // required and re-routes. Neither one touches the retry config.
        if (event.provider == SdkErrorType.VERSION) {
            controller.changeState(controller.disconnectingState);
            return;
        } else if (event.provider == SdkErrorType.CSDS) {
            ConnectionStateMachine.updateFullConnectionFlow(controller, controller.brandId, true);
            ConnectionStateMachine.routeInitialState(controller);
            return;
        }

        // didn't achieve max number of retries for this error => try again

        controller.cacheConfig.advance();
        // With retries exhausted, the full flow is marked as required, but no state change or
        // further run is scheduled, so the brand stays in this state.
        if (controller.cacheConfig.delayMillis == -1L) { // reached max retries
            Logger2.instance.warning(TAG, "Connection task " + event.provider + " failed. max retries achieved. Finishing connecting flow.");
            ConnectionStateMachine.updateFullConnectionFlow(controller, controller.brandId, true);
        } else {
            // attemptCount is unchanged, so the failed task is the one retried.
            controller.schedule(new RunTaskEvent(controller.attemptCount), controller.cacheConfig.delayMillis);
        }

    }

    @Override
    public final void onSecondaryTaskSuccess(TaskSuccessEvent event) {
        Logger2.instance.debug(TAG, "Task " + event.getResult() + " finished successfully");
        ConnectionStateMachine.nextAttemptNumber(controller);
        controller.cacheConfig.reset();
        Logger2.instance.debug(TAG, "Running next task...");
        controller.schedule(new RunTaskEvent(controller.attemptCount), controller.cacheConfig.delayMillis);
    }

    @Override
    public final void onResume(LifecycleEvent event) {
        super.onResume(event);
        ConnectionStateMachine.routeInitialState(controller);
    }

    @Override
    public final void onNetworkAvailableEvent(LifecycleEvent event) {
        super.onNetworkAvailableEvent(event);
        Logger2.instance.debug(TAG, "visit: We're in the foreground and got NetworkAvailable. Connect...");
        ConnectionStateMachine.routeInitialState(controller);
    }

    @Override
    public final void onSendStateEvent(LifecycleEvent event) {
        super.onSendStateEvent(event);
        Logger2.instance.debug(TAG, "ForegroundParentState: SendStateEvent: Sending ACTIVE state (if conversation active)");
        MainComponent accountRegistry = controller.config;

        String session1 = this.controller.brandId;
        // The brand id is passed as both of sendChatState's first two arguments.
        accountRegistry.sendChatState(session1, session1, ActivityState.ACTIVE);
    }

    @Override
    public final void onReset(LifecycleEvent event) {
        super.onReset(event);
        // Unlike ConnectingState's full flow, the chain gets only the four full-flow tasks,
        // without the two short-flow ones.
        final ConnectionComponents componentsFactory = controller.componentsFactory;
        ((Event) componentsFactory.taskChain).clear();
        ((Event) componentsFactory.taskChain).append((Event) componentsFactory.fullFlowFirstTask);
        ((Event) componentsFactory.taskChain).append((Event) componentsFactory.fullFlowSecondTask);
        ((Event) componentsFactory.taskChain).append((Event) componentsFactory.fullFlowThirdTask);
        ((Event) componentsFactory.taskChain).append((Event) componentsFactory.fullFlowLastTask);
        secondaryTasks = (List) componentsFactory.secondaryTasks;

        controller.attemptCount = 0;
        controller.cacheConfig.reset();
        controller.dispatch(new RunTaskEvent());
    }

}
