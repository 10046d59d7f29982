package listeners;

import app.socket.SocketState;

/** Told when a socket's state changes and when it is disconnected (with the reason and code). */
public interface SocketStateListener {
    void onStateChanged(SocketState state);

    void onDisconnected(String reason, int code);
}
