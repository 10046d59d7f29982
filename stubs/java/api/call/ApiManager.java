// Stand-in for Play services' GoogleApiManager (Play services do not run on the host): the connected clients by API key.
package api.call;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiManager {
    public final Map<Object, GmsClient2> clients = new ConcurrentHashMap<>();
    /** The handler its clients' follow-up work is posted to. */
    public final Handler handler;

    public ApiManager(Looper looper) {
        this.handler = new Handler(looper);
    }
}
