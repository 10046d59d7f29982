// Stand-in for Play services' failed-connection record (zam, named ChatMessage by the renamer; Play services do not run on the host): a result and the client id it belongs to.
package api.call;

import com.google.android.gms.common.ConnectionResult;

public final class ChatMessage {
    public final ConnectionResult result;
    public final int requestCode;

    public ChatMessage(ConnectionResult result, int requestCode) {
        this.result = result;
        this.requestCode = requestCode;
    }
}
