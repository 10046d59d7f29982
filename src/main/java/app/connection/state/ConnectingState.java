/*
 * Drives one connection attempt for a brand as an ordered list of tasks. onEntry picks the short
 * list when the cached connection params and stored account data look usable, and the full list
 * otherwise. It rebuilds the task chain to match, zeroes controller.attemptCount and the retry
 * config, and dispatches the first RunTaskEvent. Each RunTaskEvent executes the task at
 * attemptCount. A success advances the index and schedules the next run, while a failure either
 * ends the attempt in the disconnected state or schedules a retry of the same index. Disconnect
 * and background events only raise flags, which shutdownIfPending turns into a move to the
 * disconnecting state at the next step.
 */
package app.connection.state;

import app.AppHolder;
import app.account.AccountsController;
import app.callbacks.Logger2;
import app.chat.commands.ResolveConversationCommand;
import app.conversation.Event;
import app.conversation.SecondaryEvent;
import app.event.ConnectEvent;
import app.event.LifecycleEvent;
import app.event.RunTaskEvent;
import app.event.TaskFailedEvent;
import app.event.TaskSuccessEvent;
import app.infra.ConfigRegistry;
import app.infra.SdkInfra;
import app.lifecycle.LoginFailure;
import app.messages.AccountEntry;
import app.messages.ConnectionHost;
import app.messages.ActiveConnection;
import app.messages.ConversationStore;
import app.helpers.DrawableLoader;
import app.sdk.HostCallbacks;
import app.sdk.SdkErrorCode;
import app.sdk.SdkErrorType;
import app.state.StateTask;
import styling.ResourceUtils;

import java.util.List;
import java.util.Objects;

public final class ConnectingState extends ConnectionState {
    public final ConnectionStateMachine controller;
    /**
     * Set by a disconnect event and cleared by a connect event. While it is set, the next run,
     * success or retry step hands control to the disconnecting state instead of continuing.
     */
    public boolean disconnectPending = false;
    /**
     * Set by a background event and cleared by a foreground event; shutdownIfPending treats it the
     * same as disconnectPending.
     */
    public boolean connectPending = false;
    /**
     * Holds the RunTaskEvent scheduled as a retry after a failure. Non-null means the state is
     * waiting on that retry, and only then do disconnect and background events switch state at
     * once instead of waiting for the next step.
     */
    public StateTask timeoutFuture = null;
    /**
     * True while the short task list runs; it decides which branch is taken once every task has
     * finished.
     */
    public boolean secondaryFlow = false;

    public ConnectingState(ConnectionStateMachine controller, String brandId) {
        super("ConnectingState", brandId);
        this.controller = controller;
    }

    @Override
    public final void onExit() {
        super.onExit();
        // A retry scheduled by a failed task may still be outstanding when the state is left, so
        // it is handed to controller.post and the reference is dropped so a later entry starts
        // with none.
        if (timeoutFuture != null) {
            Logger2.instance.debug(TAG, "Clearing waiting delayed tasks.");
            controller.post(timeoutFuture);
            timeoutFuture = null;
        }
    }

    @Override
    public final void onEntry() {
        super.onEntry();
        ActiveConnection listener = controller.listener;
        Objects.requireNonNull(listener);
        ResourceUtils.sendBroadcast("BROADCAST_START_CONNECTING");
        // Records when connecting started. DisconnectingState reads this value to log how long the
        // attempt lasted, then sets it back to zero.
        DrawableLoader.connectStartTime = System.currentTimeMillis();

        Logger2.instance.info("AmsConnection", 2, "Start connecting for brand: " + listener.host.brandId);
        ConnectionStateMachine controller = this.controller;
        ConnectionParams params = controller.config.accounts.getConnectionParamsCache(controller.brandId);
        boolean shouldRunFullFlow = false;
        // With no cached params the full flow is not forced here, and the choice rests only on the
        // account check below.
        if (params != null) {
            // The stored response counts as missing when either domain is null, or when
            // AppHolder.isEmpty holds for both. One empty domain alone does not force it: for
            // example, an empty tokenizerDomain with asyncMessagingDomain set leaves
            // shouldRunFullFlow equal to fullConnectionFlowRequired.
            boolean shouldRunCsdsDueToMissingStoredResponse = params.tokenizerDomain == null || params.asyncMessagingDomain == null ||
                    (AppHolder.isEmpty(params.asyncMessagingDomain) && AppHolder.isEmpty(params.tokenizerDomain));
            shouldRunFullFlow = shouldRunCsdsDueToMissingStoredResponse || params.fullConnectionFlowRequired;
        }

        AccountsController accountsController = controller.config.accounts;
        String brandId = controller.brandId;
        AccountEntry account = accountsController.getAccount(brandId);
        boolean isCsdsDataMissing;
        // A missing account is logged and treated as data present, so in that case only the cached
        // params can force the full flow.
        if (account == null) {
            Logger2.instance.error("AccountsController", 354,
                    "isCsdsDataMissing: getAccount returns null for brand with id: " + brandId);
            isCsdsDataMissing = false;
        } else {
            isCsdsDataMissing = !account.connectionParams.isValid();
        }
        if (!isCsdsDataMissing && !shouldRunFullFlow) {
            Logger2.instance.debugFlow(TAG, 2, "ConnectingState actionOnEntry: Persistence has CSDS data. Start short connection process");
            // Short flow: the chain holds the two short-flow tasks, and pendingItems, which the
            // run loop indexes by attemptCount, is taken from componentsFactory.shortFlow.
            ConnectionComponents componentsFactory = controller.componentsFactory;
            ((Event) componentsFactory.taskChain).clear();
            ((Event) componentsFactory.taskChain).append((Event) componentsFactory.shortFlowFirstTask);
            ((Event) componentsFactory.taskChain).append((Event) componentsFactory.shortFlowSecondTask);
            controller.pendingItems = (List) componentsFactory.shortFlow;
            secondaryFlow = true;
        } else {
            Logger2.instance.debugFlow(TAG, 2, "ConnectingState actionOnEntry: CSDS data is missing from persistence OR version wasn't compatible on last connection or full flow required.");
            // Full flow: the chain holds the three leading full-flow tasks, then the two
            // short-flow tasks, then the last full-flow task, six in all; pendingItems comes from
            // componentsFactory.fullFlow.
            ConnectionComponents componentsFactory = controller.componentsFactory;
            ((Event) componentsFactory.taskChain).clear();
            ((Event) componentsFactory.taskChain).append((Event) componentsFactory.fullFlowFirstTask);
            ((Event) componentsFactory.taskChain).append((Event) componentsFactory.fullFlowSecondTask);
            ((Event) componentsFactory.taskChain).append((Event) componentsFactory.fullFlowThirdTask);
            ((Event) componentsFactory.taskChain).append((Event) componentsFactory.shortFlowFirstTask);
            ((Event) componentsFactory.taskChain).append((Event) componentsFactory.shortFlowSecondTask);
            ((Event) componentsFactory.taskChain).append((Event) componentsFactory.fullFlowLastTask);
            controller.pendingItems = (List) componentsFactory.fullFlow;
            secondaryFlow = false;
        }
        // The counter, retry config and both pending flags are reset before dispatching, so a
        // re-entry never resumes an earlier attempt's index, delay or queued shutdown.
        controller.attemptCount = 0;
        controller.cacheConfig.reset();
        disconnectPending = false;
        connectPending = false;

        controller.dispatch(new RunTaskEvent());
    }

    @Override
    public final void onDisconnectEvent(LifecycleEvent event) {
        super.onDisconnectEvent(event);
        Logger2.instance.debug(TAG, "Got DisconnectEvent...");
        controller.config.accounts.getAccount(controller.brandId)
            .clear();
        disconnectPending = true;
        // Without an outstanding retry, the move is left to shutdownIfPending at the next run,
        // success or retry step.
        if (timeoutFuture != null) {
            controller.changeState(controller.disconnectingState);
        }
    }

    @Override
    public final void onConnectEvent(ConnectEvent event) {
        super.onConnectEvent(event);
        Logger2.instance.debug(TAG, "Already Connecting");
        // A repeated connect only cancels a queued disconnect; the running task list is left as it
        // is.
        disconnectPending = false;
    }

    @Override
    public final void onRunTaskEvent(RunTaskEvent event) {
        boolean conversationFail = false;
        // Any scheduled retry has now fired, so the reference is cleared. This also keeps
        // disconnect and background events from switching state immediately while this task runs.
        timeoutFuture = null;
        if (shutdownIfPending()) {
            return;
        }

        // conversationFail is true only when controller.logger.isKnown(brandId) holds. It gates
        // both the SecondaryEvent tasks and where the finished flow goes.
        if (controller.logger.isKnown(controller.brandId)) {
            conversationFail = true;
        }

        if (controller.attemptCount < controller.pendingItems.size()) { // still got connection tasks to do
            final Event currentTask = (Event) controller.pendingItems.get(controller.attemptCount);
            Objects.requireNonNull(currentTask);
            // SecondaryEvent tasks run only when that check passed. Otherwise the index is
            // advanced and the same event is dispatched again, so remaining tasks that are all
            // SecondaryEvent are stepped past until the finished branch is reached.
            boolean shouldSkipSecondaryEvent = ((currentTask instanceof SecondaryEvent) && !conversationFail);
            if (shouldSkipSecondaryEvent) {
                ConnectionStateMachine.nextAttemptNumber(controller); // move on to the next task
                controller.dispatch(event);
                return;
            }
            currentTask.target = controller.brandId;
            // Tasks here receive false through onStatusChanged, whereas ForegroundParentState
            // passes true for its secondary tasks.
            if (currentTask.callback != null) {
                currentTask.callback.onStatusChanged(false);
            }
            Logger2.instance.debug(TAG, "Running task: " + currentTask.getClass().getSimpleName()
                    + " Retry #" + controller.cacheConfig.retryNumber + ", After delay: " + controller.cacheConfig.delayMillis);
            // Nothing here advances attemptCount; the next step comes from the success or failure
            // handler below.
            currentTask.execute();
        } else { // we done with connection tasks
            // Reached when attemptCount equals the list size: for example, after index 5 of the
            // six-task full list succeeds, attemptCount becomes 6.
            Logger2.instance.debug(TAG, "Connected flow finished successfully! :)");
            // check if full connectedState or short connectedState
            if (secondaryFlow) { // short connectedState finished
                Logger2.instance.debug(TAG, "RunTaskEvent: initiate the secondary connection flow");
                // The short flow enters the connected foreground state through transition with a
                // LifecycleEvent, while the full flow below uses a plain changeState. When the
                // check fails, both go to disconnecting.
                if (conversationFail) {
                    controller.transition(controller.connectedForegroundState, new LifecycleEvent(6));
                } else {
                    controller.changeState(controller.disconnectingState);
                }
            } else { // we done with full connectedState
                // A finished full flow passes false to updateFullConnectionFlow, whereas the
                // failure path that ends the flow passes true.
                ConnectionStateMachine.updateFullConnectionFlow(controller, controller.brandId, false);
                if (conversationFail) {
                    controller.changeState(controller.connectedForegroundState);
                } else {
                    controller.changeState(controller.disconnectingState);
                }
            }
        }
    }

    @Override
    public final void onTaskSuccessEvent(TaskSuccessEvent event) {
        super.onTaskSuccessEvent(event);
        Logger2.instance.debug(TAG, "Task " + event.getResult() + " finished successfully");
        if (shutdownIfPending()) {
            return;
        }
        // A success moves the index forward and resets the retry config, so the next task starts
        // with the reset retry number and delay.
        ConnectionStateMachine.nextAttemptNumber(controller);
        controller.cacheConfig.reset();
        Logger2.instance.debug(TAG, "Running next task...");
        controller.schedule(new RunTaskEvent(controller.attemptCount),
                controller.cacheConfig.delayMillis);
    }

    @Override
    public final void onTaskFailedEvent(TaskFailedEvent event) {
        super.onTaskFailedEvent(event);
        // Falls back to fixed text when the failure carries no exception, so the error broadcasts
        // below get a message either way.
        String detailMessage = event.error == null ? "--no exception--" : event.error.getMessage();
        Logger2.instance.error(TAG, 165, "Connection task " + event.provider + " failed.", event.error);
        // Expired user: a new conversation is resolved for the brand, stored credentials are
        // cleared, and the host's onUserExpired callback is posted to the main thread. Because the
        // provider is IDP, the shared block below then ends the flow as well.
        if (event.provider == SdkErrorType.IDP && event.task == LoginFailure.USER_EXPIRED) {
            Logger2.instance.error(TAG, 166, "User expired! reconnecting with new User");

            ConversationStore conversations = controller.config.conversationStore;
            String session = controller.brandId;
            ResolveConversationCommand command = new ResolveConversationCommand(conversations, session, null);
            command.createNew = true;
            command.execute();
            controller.config.userTable.clearCredentials(controller.brandId);
            ConnectionHost host = controller.listener.host;
            Objects.requireNonNull(host);
            Logger2.instance.info("AmsConnection", 2, host.brandId + ": notifying host app user expired!");
            HostCallbacks callbacks = host.hostCallbacks;
            Objects.requireNonNull(callbacks);
            SdkInfra.instance.postToMain(() -> callbacks.onUserExpired());
            controller.cacheConfig.reset();
        } else if (event.provider == SdkErrorType.IDP && event.task == LoginFailure.TOKEN_EXPIRED) {
            controller.config.userTable.clearCredentials(controller.brandId);
            ConnectionHost.clearSession(controller.listener.host);
            controller.changeState(controller.disconnectedState);
            controller.cacheConfig.reset();
        } else if (event.provider == SdkErrorType.IDP && event.task == LoginFailure.INVALID_CERTIFICATE) {
            ConnectionStateMachine.broadcastConnectionError(controller, SdkErrorType.INVALID_CERTIFICATE, SdkErrorCode.INVALID_CERTIFICATE, detailMessage);
        } else {
            // Only non-IDP failures advance the retry config; once advance leaves delayMillis at
            // -1, the block below ends the flow.
            controller.cacheConfig.advance();
        }

        // IDP failures and exhausted retries finish the flow, anything else is retried
        if (event.provider == SdkErrorType.IDP || controller.cacheConfig.delayMillis == -1L) {
            Logger2.instance.warning(TAG, "Connection task " + event.provider + " failed. Finishing connecting flow.");
            ConnectionStateMachine.broadcastConnectionError(controller, event.provider, event.flow, detailMessage);
            // After moving to disconnected, the full flow is marked as required for the next
            // attempt and the account entry, if one exists, is cleared.
            controller.changeState(controller.disconnectedState);
            ConnectionStateMachine.updateFullConnectionFlow(controller, controller.brandId, true);
            AccountEntry account = this.controller.config.accounts.getAccount(controller.brandId);
            if (account != null) {
                account.clear();
            }
        } else {
            // A flag raised while the failed task ran is honoured here, before any retry is
            // scheduled.
            if (shutdownIfPending()) {
                return;
            }
            Logger2.instance.debug(TAG, "Scheduling Task " + event.taskName
                    + " in " + controller.cacheConfig.delayMillis + " millis. retry number = "
                    + controller.cacheConfig.retryNumber);
            // attemptCount is not advanced, so the same task runs again after the delay. Keeping
            // the handle lets onExit post it and lets disconnect or background events switch state
            // at once.
            this.timeoutFuture = (StateTask) controller.schedule(new RunTaskEvent(controller.attemptCount),
                    controller.cacheConfig.delayMillis);
        }
    }

    @Override
    public final void onForegroundEvent(LifecycleEvent event) {
        super.onForegroundEvent(event);
        Logger2.instance.debug(TAG, "Cancel any background waiting event");
        // Only the background flag is cancelled; a queued disconnect stays.
        connectPending = false;
    }

    @Override
    public final void onBackgroundEvent(LifecycleEvent event) {
        super.onBackgroundEvent(event);
        Logger2.instance.debug(TAG, "Got BackgroundEvent. Disconnecting...");
        connectPending = true;
        // As with a disconnect, the state switches at once only while a retry is outstanding.
        if (timeoutFuture != null) {
            controller.changeState(controller.disconnectingState);
        }
    }

    @Override
    public final void onNetworkLost(LifecycleEvent event) {
        super.onNetworkLost(event);
        // Losing the network leaves at once, regardless of the pending flags or the task in
        // progress.
        controller.changeState(controller.disconnectingState);
    }

    /**
     * Called at each step boundary. A true result tells the caller the state has already changed,
     * so it must return without touching the task list.
     */
    public final boolean shutdownIfPending() {
        if (disconnectPending || connectPending) {
            Logger2.instance.debug(TAG, "ShutDown-Disconnect event is waiting. running disconnect flow"
                    + " with ShutDown flow");
            controller.changeState(controller.disconnectingState);
            return true;
        }
        return false;
    }

    @Override
    public final void onSecondaryTaskSuccess(TaskSuccessEvent event) {
        // Secondary task results are acted on only in ForegroundParentState; here they are logged
        // and dropped.
        Logger2.instance.debug(TAG, "Ignoring SecondaryTaskSuccessEvent: " + event);
    }
}
