// Stand-in for Firebase measurement's owner of the worker thread (R8-renamed in the app; measurement is not in the build): the handler its scheduled jobs are posted to.
package h4;

import android.os.Handler;
import android.os.Looper;

public class TaskScheduler {
    private final Handler worker;
    public boolean initialized;

    public TaskScheduler(Handler worker) {
        this.worker = worker;
    }

    /** Throws until the owner has been initialized. */
    public void checkReady() {
        if (!initialized) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
    }

    /** Throws unless called on the worker thread. */
    public void checkOnWorkerThread() {
        if (Looper.myLooper() != worker.getLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public Handler scheduler() {
        return worker;
    }
}
