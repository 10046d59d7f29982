/*
 * Runnable that performs one closing step for a SocketStateSetter, chosen by taskType: closing the
 * websocket, forcing closure if the state is still CLOSING when a timeout fires, or finishing the
 * close unconditionally.
 */
package app.socket;

import app.callbacks.Logger2;

import java.util.Objects;

public final class SocketCloseTask implements Runnable {

    // 0: disconnect, 1: closing timeout check, otherwise finalize closing
    public final int taskType;
    public final SocketStateSetter socketHandler;

    public SocketCloseTask(SocketStateSetter socketStateSetter, int i) {
        this.taskType = i;
        this.socketHandler = socketStateSetter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // CLOSING is both the state set before the socket is closed and the state the timeout
        // check compares against.
        SocketState socketState = SocketState.CLOSING;
        switch (this.taskType) {
            case 0: {
                SocketWrapper socketWrapper = this.socketHandler.webSocketWrapper;
                Objects.requireNonNull(socketWrapper);
                Logger2.instance.debug("SocketWrapperOK", "Socket disconnect was called");
                // With no websocket nothing is closed and the state is left unchanged; otherwise
                // CLOSING is set on the wrapper's listener first, then the socket is closed with
                // 1000, the WebSocket normal-closure code.
                if (socketWrapper.socket != null) {
                    ((SocketStateSetter) socketWrapper.stateListener).setState(socketState);
                    socketWrapper.socket.close(1000, "Disconnected by device");
                }
                return;
            }
            case 1: {
                SocketStateSetter socketStateSetter = this.socketHandler;
                // Acts only if no later state has replaced CLOSING; if the close already moved on,
                // the check does nothing.
                if (socketStateSetter.stateManager.getSocketState() == socketState) {
                    Logger2.instance.debug("SocketHandler", "onStateChanged timeout expired on state CLOSING. force closing socket. ");
                    socketStateSetter.finalizeClosing();
                }
                return;
            }
            default:
                this.socketHandler.finalizeClosing();
                return;
        }
    }
}
