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
            if (connection.connected) {
                broadcastConnection(host.brandId, false);
            }
            connection.connected = false;
            connection.pending = false;
        }
    }

    /**
     * Tells the screens (the conversation and its connection banner, file sharing) that the brand's
     * socket is ready or gone.
     */
    public static void broadcastConnection(String brandId, boolean connected) {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("BROADCAST_KEY_BRAND_ID", brandId);
        extras.putBoolean("BROADCAST_KEY_SOCKET_READY_EXTRA", connected);
        extras.putBoolean("BROADCAST_AMS_CONNECTION_UPDATE_EXTRA", connected);
        styling.ResourceUtils.sendBroadcast("BROADCAST_KEY_SOCKET_READY_ACTION", extras);
        styling.ResourceUtils.sendBroadcast("BROADCAST_AMS_CONNECTION_UPDATE_ACTION", extras);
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
