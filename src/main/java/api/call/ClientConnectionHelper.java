/*
 * Adds to connection-state callbacks a handler for a failed ConnectionResult, tagged with its
 * client and autoManage flag.
 */
package api.call;

import client.ApiSpec;
import client.ConnectionStateListener;

import com.google.android.gms.common.ConnectionResult;

public interface ClientConnectionHelper extends ConnectionStateListener {
    void handleConnectionResult(ConnectionResult connectionResult, ApiSpec client, boolean autoManage);
}
