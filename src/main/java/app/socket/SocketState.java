package app.socket;

/**
 * Declaration order matters: SocketStateSetter.setState branches on ordinals 3 (CLOSING) and
 * 4 (CLOSED).
 */
public enum SocketState {
    INIT,
    CONNECTING,
    OPEN,
    CLOSING,
    CLOSED,
    ERROR
}
