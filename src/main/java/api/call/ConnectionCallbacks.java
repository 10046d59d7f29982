/*
 * Adapts one client's connection events to a ClientConnectionHelper. Success and suspension are
 * passed straight through, while errors also carry the client and its autoManage flag. The helper
 * is not a constructor argument: it must be assigned before the client connects, or every callback
 * fails in getHelper.
 */
package api.call;

import android.os.Bundle;

import client.ApiSpec;
import client.ConnectionErrorListener;
import client.ConnectionStateListener;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionCallbacks implements ConnectionStateListener, ConnectionErrorListener {
    public final boolean autoManage;
    /**
     * Assigned from outside after construction; stays null until attached.
     */
    public ClientConnectionHelper helper;

    public final ApiSpec client;

public final ClientConnectionHelper getHelper() {
        // Fails fast with this message when a callback arrives before a helper is attached,
        // instead of a bare null dereference later.
        Preconditions.checkNotNull(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        return this.helper;
    }

    public ConnectionCallbacks(ApiSpec client, boolean autoManage) {
        this.client = client;
        this.autoManage = autoManage;
    }

    @Override // client.ConnectionErrorListener
    public final void onConnectionError(ConnectionResult connectionResult) {
        // Passes the client and flag so one helper can tell which of several clients failed and
        // how it was registered.
        getHelper().handleConnectionResult(connectionResult, client, autoManage);
    }

    @Override // client.ConnectionStateListener
    public final void onConnected(Bundle bundle) {
        getHelper().onConnected(bundle);
    }

    @Override // client.ConnectionStateListener
    public final void onSuspended(int cause) {
        getHelper().onSuspended(cause);
    }
}
