package app.socket;

/** Told by a socket's wrapper and listener how the socket's state changes and why it closed. */
public interface SocketStateHolderBase {
    void setState(SocketState state);

    void notifyClose(String reason, int code);
}
