/*
 * Packs eleven connection lifecycle signals into one event type keyed by an int from 0 through 10.
 * The constructor picks the display name from the type, and apply uses the same type to pick the
 * ConnectionState handler. Both switches must be kept in step when a type is added or renumbered.
 */
package app.event;

public final class LifecycleEvent extends app.state.StateAction {

    public final int type;

    public LifecycleEvent(int type) {
        // Types 1 to 10 get their own name; 0 and any other value, such as 11 or -1, fall back to
        // "BackgroundEvent".
        super(type == 1 ? "BackgroundTimeoutEvent"
                : type == 2 ? "DisconnectEvent"
                : type == 3 ? "ForegroundEvent"
                : type == 4 ? "NetworkAvailableEvent"
                : type == 5 ? "NetworkLostEvent"
                : type == 6 ? "SecondaryConnectEvent"
                : type == 7 ? "SendStateEvent"
                : type == 8 ? "ServiceOffEvent"
                : type == 9 ? "ServiceOnEvent"
                : type == 10 ? "SocketProblemEvent"
                : "BackgroundEvent");
        this.type = type;
    }

    @Override
    public final void apply(app.callback.InfraCallback cs) {

        // Handler names differ from event names for some types: 5 goes to onNetworkLost, 6
        // (SecondaryConnectEvent) to onReset and 9 (ServiceOnEvent) to onResume.
        switch (this.type) {
            case 0 :
                ((app.connection.state.ConnectionState)cs).onBackgroundEvent(this);
                break;
            case 1 :
                ((app.connection.state.ConnectionState)cs).onBackgroundTimeoutEvent(this);
                break;
            case 2 :
                ((app.connection.state.ConnectionState)cs).onDisconnectEvent(this);
                break;
            case 3 :
                ((app.connection.state.ConnectionState)cs).onForegroundEvent(this);
                break;
            case 4 :
                ((app.connection.state.ConnectionState)cs).onNetworkAvailableEvent(this);
                break;
            case 5 :
                ((app.connection.state.ConnectionState)cs).onNetworkLost(this);
                break;
            case 6 :
                ((app.connection.state.ConnectionState)cs).onReset(this);
                break;
            case 7 :
                ((app.connection.state.ConnectionState)cs).onSendStateEvent(this);
                break;
            case 8 :
                ((app.connection.state.ConnectionState)cs).onServiceOffEvent(this);
                break;
            case 9 :
                ((app.connection.state.ConnectionState)cs).onResume(this);
                break;
            // Reached by type 10 and by any value outside 0 to 9, so an unknown type is handled as
            // a socket problem.
            default :
                ((app.connection.state.ConnectionState)cs).onSocketProblemEvent(this);
                break;
        }
    }
}
