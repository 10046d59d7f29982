// Stand-in for Play services Tasks' listener queue (R8-renamed in the app): listeners waiting for a task to complete.
package m4;

import java.util.ArrayDeque;

public final class r_2 {
    private final ArrayDeque<m_2> queue = new ArrayDeque<>();
    private boolean flushing;

    /** Adds a listener. */
    public void c(m_2 listener) {
        synchronized (queue) {
            queue.add(listener);
        }
    }

    /** Hands the completed task to every waiting listener, once. */
    public void a(g_2 task) {
        synchronized (queue) {
            if (flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            m_2 next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    flushing = false;
                    return;
                }
            }
            next.a(task);
        }
    }
}
