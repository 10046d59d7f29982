package app.messages;

import app.account.ClientProperties;
import app.core.MainComponent;
import app.sdk.HostCallbacks;
import app.socket.SocketManager;
import app.socket.SocketStateSetter;

/**
 * The side of the SDK a brand's connection works for: its stores (controller) and the host app's
 * callbacks, which the host app sets and may leave null.
 */
public final class ConnectionHost {
    public final MainComponent controller;
    public final String brandId;
    public HostCallbacks hostCallbacks;

    public ConnectionHost(MainComponent controller, String brandId) {
        this.controller = controller;
        this.brandId = brandId;
    }

    /** Before the socket goes: the brand's connection is marked as neither connected nor pending. */
    public static void prepare(ConnectionHost host) {
        ClientProperties properties = host.controller.mainClientProperties;
        BrandConnection connection = properties == null ? null : properties.getConnection(host.brandId);
        if (connection != null) {
            connection.connected = false;
            connection.pending = false;
        }
    }

    /** Forgets the consumer's session, so connecting authenticates again. */
    public static void clearSession(ConnectionHost host) {
        AccountEntry account = host.controller.accounts.getAccount(host.brandId);
        if (account != null) {
            account.clear();
        }
    }

    /** Closes the brand's socket, when one was opened for its connection URL. */
    public static void closeSocket(ConnectionHost host) {
        String url = host.controller.accounts.getConnectionUrl(host.brandId);
        SocketManager manager = SocketManager.getInstance();
        SocketStateSetter socket;
        synchronized (manager.lock) {
            socket = (SocketStateSetter) manager.socketsByUrl.get(url);
        }
        if (socket != null && socket.stateManager != null) {
            socket.disconnect();
        }
    }
}
