// Stand-in for a Firebase measurement service part: the worker handler its jobs run on and the context it belongs to.
package measurement;

import android.os.Handler;
import android.os.Looper;

public final class MeasurementService {
    public final Handler handler;
    public final Object owner;

    public MeasurementService(Looper looper, MeasurementContext owner) {
        this.handler = new Handler(looper);
        this.owner = owner;
    }

    /** Throws unless called on the service's own thread. */
    public void verifyThread() {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
