/*
 * Receives the ConnectionResult of a failed connection attempt.
 */
package api.call;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
