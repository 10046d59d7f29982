// Stand-in for Play services' GoogleApiManager client holder (zabq, named GmsClient2 by the renamer; Play services do not run on the host): keeps the last failure of one API's connection.
package api.call;

import com.google.android.gms.common.ConnectionResult;

public class GmsClient2 {
    public final ApiManager handlerHolder;
    public ConnectionResult lastFailure;
    public Exception lastError;

    public GmsClient2(ApiManager handlerHolder) {
        this.handlerHolder = handlerHolder;
    }

    public void onConnectionFailed(ConnectionResult result, Exception error) {
        this.lastFailure = result;
        this.lastError = error;
    }
}
