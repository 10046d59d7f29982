// Stand-in for Play services Tasks' task implementation (R8-renamed in the app): completed once, then tells its listeners.
package m4;

public final class q_2 extends g_2 {
    private final Object lock = new Object();
    /** The listeners waiting for this task. */
    public final r_2 b = new r_2();
    private boolean complete;
    private Object result;
    private Exception exception;

    @Override
    public boolean k() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean l() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public Object h() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception g() {
        synchronized (lock) {
            return exception;
        }
    }

    /** setResult */
    public void s(Object value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        b.a(this);
    }

    /** setException */
    public void r(Exception e) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
        }
        b.a(this);
    }

    /** Tells the listeners added after completion. */
    public void u() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        b.a(this);
    }
}
