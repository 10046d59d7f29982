// Stand-in for Play services Tasks' success-listener entry (R8-renamed in the app): runs the listener on its executor.
package m4;

import java.util.concurrent.Executor;

import tasks.LocationSuccessListener;

public final class m_2 {
    private final Executor executor;
    private final Object lock = new Object();
    private LocationSuccessListener listener;

    public m_2(Executor executor, LocationSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Called once the task is complete: a successful result goes to the listener. */
    public void a(g_2 task) {
        if (!task.l()) {
            return;
        }
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        final Object value = task.h();
        executor.execute(() -> {
            LocationSuccessListener target;
            synchronized (lock) {
                target = listener;
            }
            if (target != null) {
                target.onLocationResult(value);
            }
        });
    }

    /** The listener is dropped (its activity stopped). */
    public void b() {
        synchronized (lock) {
            listener = null;
        }
    }
}
