/*
 * Per-URL socket controller that owns the state holder, two DispatchQueues and the SocketWrapper,
 * and drives the closing sequence. initialize must run before the other methods, since it builds
 * the queues, stateManager and wrapper. Moving to CLOSING schedules a five-second check on the
 * send queue; reaching CLOSED cancels that check and posts finalizeClosing on the state queue,
 * which tells every waiting response handler that the socket closed and empties the shared
 * response map.
 */
package app.socket;

import app.callbacks.Logger2;
import app.config2.DynamicHolder;
import app.text.StringUtils;
import factory.ObjectFactory;
import app.linkpreview.DispatchQueue;
import listeners.SocketStateListener;
import app.messaging.TaskRouter;
import app.util2.CacheConfig;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class SocketStateSetter implements SocketStateHolderBase {
    /**
     * Response map handed in by SocketManager; finalizeClosing notifies and clears it.
     */
    public TaskRouter responseManager;
    /**
     * Timeout check scheduled on entering CLOSING, kept so that reaching CLOSED can cancel it.
     */
    public SocketCloseTask pendingTimeoutTask = null;
    public ObjectFactory connectionFactory;
    public SocketWrapper webSocketWrapper;
    /**
     * Messages that were refused for sending while the state was not OPEN, in arrival order.
     */
    public LinkedList pendingMessages;
    public CacheConfig callbackExecutor;
    public DynamicHolder stateManager;
    public DispatchQueue stateExecutor;
    public DispatchQueue sendExecutor;
    public CacheConfig executorProvider;

    public SocketStateSetter(TaskRouter taskRouter) {
        this.responseManager = taskRouter;
        this.pendingMessages = new LinkedList();
    }

    /**
     * executorProvider, connectionFactory and callbackExecutor must be set beforehand, or a
     * NullPointerException is thrown. Any throwable is rethrown unchecked.
     */
    public final void initialize() {
        try {
            this.sendExecutor = this.executorProvider.createRequestQueue();
            this.stateExecutor = this.executorProvider.createRequestQueue();
            Objects.requireNonNull(this.connectionFactory);
            this.stateManager = new DynamicHolder(28);
            Objects.requireNonNull(this.callbackExecutor);
            this.webSocketWrapper = new SocketWrapper(this);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void disconnect() {
        Logger2.instance.debug("SocketHandler", "disconnect");
        // Closing runs on the send queue, so it comes after messages already queued there.
        this.sendExecutor.post(new SocketCloseTask(this, 0));
    }

    @Override
    public final void notifyClose(String str, int i) {
        DynamicHolder dynamicHolder = this.stateManager;
        Objects.requireNonNull(dynamicHolder);
        Logger2.instance.debug("SocketStateManager", "onDisconnected, reason " + str + " code " + i);
        synchronized (dynamicHolder) {
            Collection<SocketStateListener> arrayList = new ArrayList<>((List) dynamicHolder.primary);
            for (SocketStateListener listener : arrayList) {
                listener.onDisconnected(str, i);
            }
        }
    }

    /**
     * Does nothing when stateManager is null, which is the case before initialize.
     */
    public final void finalizeClosing() {
        DynamicHolder dynamicHolder = this.stateManager;
        if (dynamicHolder == null) {
            Logger2.instance.debug("SocketHandler", "Can't finalizeClosing. Connection is closed.");
            return;
        }
        dynamicHolder.setSocketState(SocketState.CLOSED);
        TaskRouter taskRouter = this.responseManager;
        Objects.requireNonNull(taskRouter);
        Logger2 logger2 = Logger2.instance;
        StringBuilder q = StringUtils.startBuilder("onSocketClosed: sending event to all waiting requests. map = ");
        q.append(logger2.maskValue(Arrays.toString(((ConcurrentHashMap) taskRouter.target).keySet().toArray())));
        logger2.debug("ResponseMap", q.toString());
        // Each pending handler gets onSocketClosed once, then the map is emptied. The map is
        // shared by every socket SocketManager created, so handlers for requests on other URLs are
        // notified and removed too.
        for (Handler2 handler2 : (Collection<Handler2>) ((ConcurrentHashMap) taskRouter.target).values()) {
            handler2.onSocketClosed();
        }
        ((ConcurrentHashMap) taskRouter.target).clear();
    }

    @Override
    public final void setState(SocketState state) {
        if (this.stateManager == null) {
            Logger2.instance.debug("SocketHandler", "Can't change socket state. Connection is closed.");
            return;
        }
        Logger2.instance.debug("SocketHandler", StringUtils.startBuilder("onStateChanged newState ").append(state.name()).toString());
        this.stateManager.setSocketState(state);
        int ordinal = state.ordinal();
        if (ordinal != 3) {
            if (ordinal == 4) {
                SocketCloseTask socketCloseTask = this.pendingTimeoutTask;
                if (socketCloseTask != null) {
                    this.sendExecutor.removeCallbacks(socketCloseTask);
                    // Cleared so that a later CLOSING schedules a fresh check.
                    this.pendingTimeoutTask = null;
                }
                this.stateExecutor.post(new SocketCloseTask(this, 2));
                return;
            }
            return;
        }
        this.pendingTimeoutTask = new SocketCloseTask(this, 1);
        this.sendExecutor.postDelayed(this.pendingTimeoutTask, 5000L);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked exception leave without a throws clause; the
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
