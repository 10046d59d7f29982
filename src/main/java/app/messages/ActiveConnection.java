package app.messages;

import app.sdk.HostCallbacks;
import app.sdk.SdkErrorCode;
import app.sdk.SdkErrorType;

/**
 * A brand's connection as its state machine reports it: the host it works for, which is told
 * when connecting fails.
 */
public final class ActiveConnection {
    public final ConnectionHost host;

    public ActiveConnection(ConnectionHost host) {
        this.host = host;
    }

    public void broadcastErrorType(SdkErrorType type, String message) {
        HostCallbacks callbacks = host.hostCallbacks;
        if (callbacks != null) {
            callbacks.onError(type, message);
        }
    }

    public void broadcastErrorCode(SdkErrorCode code, String message) {
        HostCallbacks callbacks = host.hostCallbacks;
        if (callbacks != null) {
            callbacks.onErrorCode(code, message);
        }
    }
}
