/*
 * Keeps one SocketStateSetter per URL and routes requests to it. Sockets are created lazily under
 * a lock by getOrCreateSocket and kept in socketsByUrl; every socket gets the same
 * responseRegistry, so pending response handlers are keyed by request id across all URLs.
 * sendRequest registers the request's response handler, then queues the payload on that socket's
 * send executor. State listeners are attached to, and state is read from, each socket's
 * stateManager.
 */
package app.socket;

import android.text.TextUtils;

import app.callbacks.Logger2;
import app.config2.DynamicHolder;
import app.text.StringUtils;
import factory.ObjectFactory;
import listeners.SocketStateListener;
import app.messaging.TaskRouter;
import request.Request2;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class SocketManager {
    public ObjectFactory socketFactory;
    /**
     * Guards socketsByUrl, a plain HashMap; every access to the map in this class happens while
     * holding this lock.
     */
    public final Object lock = new Object();
    /**
     * Handed to each socket this manager creates; maps a request id to the Handler2 awaiting its
     * reply.
     */
    public final TaskRouter responseRegistry = new TaskRouter();
    public HashMap socketsByUrl = new HashMap<>();
    /**
     * Volatile so the double-checked lazy creation in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile SocketManager instance;

    public static SocketManager getInstance() {
        if (instance == null) {
            synchronized (SocketManager.class) {
                if (instance == null) {
                    instance = new SocketManager();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the socket for the URL if needed, so a listener can be registered before any request
     * is sent. A listener already in the list is not added twice, and the check and add run under
     * the stateManager's monitor. An empty URL yields no socket, so the listener is not registered
     * and only an error is logged.
     */
    public final void registerStateListener(String str, SocketStateListener listener) {
        SocketStateSetter orCreateSocket = getOrCreateSocket(str);
        if (orCreateSocket != null) {
            DynamicHolder dynamicHolder = orCreateSocket.stateManager;
            Objects.requireNonNull(dynamicHolder);
            Logger2.instance.info("SocketStateManager",
                    StringUtils.startBuilder("register SocketStateListener ").append(listener.hashCode()).toString());
            synchronized (dynamicHolder) {
                if (!((List) dynamicHolder.primary).contains(listener)) {
                    ((List) dynamicHolder.primary).add(listener);
                }
            }
        }
    }

    /**
     * Unlike registration, this looks the socket up without creating one, so an unknown URL does
     * nothing.
     */
    public final void unregisterStateListener(String str, SocketStateListener listener) {
        SocketStateSetter orCreateSocket;
        synchronized (this.lock) {
            orCreateSocket = (SocketStateSetter) this.socketsByUrl.get(str);
        }
        if (orCreateSocket != null) {
            DynamicHolder dynamicHolder = orCreateSocket.stateManager;
            Objects.requireNonNull(dynamicHolder);
            Logger2.instance.info("SocketStateManager",
                    StringUtils.startBuilder("unregister SocketStateListener ").append(listener.hashCode()).toString());
            synchronized (dynamicHolder) {
                ((List) dynamicHolder.primary).remove(listener);
            }
        }
    }

    /**
     * Returns INIT when no socket exists yet for the URL or it has no stateManager, otherwise that
     * manager's current state.
     */
    public final SocketState getConnectionState(String str) {
        SocketState socketState = SocketState.INIT;
        synchronized (this.lock) {
            SocketStateSetter socketStateSetter = (SocketStateSetter) this.socketsByUrl.get(str);
            if (socketStateSetter == null) {
                return socketState;
            }
            DynamicHolder dynamicHolder = socketStateSetter.stateManager;
            if (dynamicHolder == null) {
                return socketState;
            }
            return dynamicHolder.getSocketState();
        }
    }

    /**
     * The payload is not sent here: a SocketMessageTask of type 1 is queued on the send executor,
     * which sends it only if the socket is OPEN and otherwise stores it in pendingMessages. A null
     * request or empty URL means nothing is queued.
     */
    public final void sendRequest(Request2 request2) {
        SocketStateSetter socketHandler = getSocketHandler(request2);
        if (socketHandler != null) {
            Logger2 logger2 = Logger2.instance;
            StringBuilder q = StringUtils.startBuilder("Sending request ");
            q.append(request2.getDescription());
            logger2.info("SocketManager", q.toString());
            String payload = request2.getPayload();
            socketHandler.sendExecutor.post(new SocketMessageTask(socketHandler, payload, 1));
        }
    }

    /**
     * Registers the request's response handler before returning the socket, so a reply that
     * arrives after the send finds it by request id.
     */
    public final SocketStateSetter getSocketHandler(Request2 request2) {
        if (request2 == null) {
            Logger2.instance.error("SocketManager", 75, "can't get SocketHandler with null request");
            return null;
        }
        Logger2 logger2 = Logger2.instance;
        logger2.debug("SocketManager", StringUtils.startBuilder("getSocketHandler req id ").append(request2.requestId).toString());
        Handler2 responseHandler = request2.getResponseHandler();
        if (responseHandler != null) {
            logger2.debug("SocketManager",
                    StringUtils.appendAndBuild(StringUtils.startBuilder("getResponseHandler for request "), request2.requestId, " is not null"));
            // Lets the handler reach the request's callbacks when its reply is dispatched.
            responseHandler.request = request2;
            TaskRouter router = this.responseRegistry;
            // Any handler already stored under the same id is replaced.
            long j = request2.requestId;
            ((ConcurrentHashMap) router.target).remove(Long.valueOf(j));
            ((ConcurrentHashMap) router.target).put(j, responseHandler);
        }
        return getOrCreateSocket(request2.url);
    }

    /**
     * Returns null for a null or empty URL; otherwise returns the existing socket for that URL or
     * builds one with the factory and stores it.
     */
    public final SocketStateSetter getOrCreateSocket(String str) {
        if (this.socketFactory == null) {
            this.socketFactory = new ObjectFactory(24);
        }
        if (TextUtils.isEmpty(str)) {
            Logger2.instance.error("SocketManager", 74, "Can't obtain socket! url is empty");
            return null;
        }
        // Lookup and insert happen under one lock, so two callers with the same URL receive the
        // same socket.
        synchronized (this.lock) {
            SocketStateSetter socketStateSetter = (SocketStateSetter) this.socketsByUrl.get(str);
            if (socketStateSetter == null) {
                socketStateSetter = this.socketFactory.createSocketHandler(this.responseRegistry);
                this.socketsByUrl.put(str, socketStateSetter);
            }
            return socketStateSetter;
        }
    }
}
