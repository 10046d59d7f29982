/*
 * Carries a connected flag and hands itself to the connection state's onConnectEvent when applied.
 */
package app.event;

import app.callback.InfraCallback;
import app.state.StateAction;

public final class ConnectEvent extends StateAction {

    public boolean connected = false;

    public ConnectEvent(boolean connected) {
        super("ConnectEvent");
        this.connected = connected;
    }

    /**
     * Leaves connected at its false default, so this event reports a disconnected state unless the
     * field is set afterwards.
     */
    public ConnectEvent() {
        super("ConnectEvent");
    }

    @Override
    public final void apply(InfraCallback callback) {
        ((app.connection.state.ConnectionState)callback).onConnectEvent(this);
    }



}
