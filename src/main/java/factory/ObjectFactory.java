package factory;

import app.messaging.TaskRouter;
import app.socket.SocketStateSetter;
import app.util2.CacheConfig;

/**
 * Makes the socket handler of one URL for SocketManager: its request queues come from a
 * CacheConfig, and it is initialized before it is handed out, so its state manager is ready.
 */
public final class ObjectFactory {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    public SocketStateSetter createSocketHandler(TaskRouter responseRegistry) {
        SocketStateSetter handler = new SocketStateSetter(responseRegistry);
        handler.executorProvider = new CacheConfig(kind);
        handler.callbackExecutor = new CacheConfig(kind);
        handler.connectionFactory = this;
        handler.initialize();
        return handler;
    }
}
