// Stand-in for Play services Tasks' task implementation (R8-renamed in the app): completed once, then tells its listeners.
package m4;

import java.util.ArrayList;
import java.util.List;

public final class q_2 extends g_2 {
    private final Object lock = new Object();
    /** The listeners waiting for this task. */
    public final r_2 b = new r_2();
    private boolean complete;
    private Object result;
    private Exception exception;
    private boolean canceled;
    private final List<Runnable> hooks = new ArrayList<>();

    @Override
    public boolean k() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean l() {
        synchronized (lock) {
            return complete && exception == null && !canceled;
        }
    }

    @Override
    public Object h() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                // Play services throws RuntimeExecutionException wrapping the failure here; this
                // stub throws IllegalStateException.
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
                // Play services throws DuplicateTaskCompletionException, a subclass of
                // IllegalStateException, on a second completion; this stub throws plain
                // IllegalStateException.
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        b.a(this);
        runHooks();
    }

    /** setException */
    public void r(Exception e) {
        // Play services rejects a null exception; this stub takes one, after which l() reports
        // success.
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
        }
        b.a(this);
        runHooks();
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

    /** isCanceled */
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    /** Completes the task as canceled; false when it was already complete. */
    public boolean cancel() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        b.a(this);
        runHooks();
        return true;
    }

    @Override
    protected void whenComplete(Runnable hook) {
        synchronized (lock) {
            if (!complete) {
                hooks.add(hook);
                return;
            }
        }
        hook.run();
    }

    private void runHooks() {
        List<Runnable> toRun;
        synchronized (lock) {
            toRun = new ArrayList<>(hooks);
            hooks.clear();
        }
        for (Runnable hook : toRun) {
            hook.run();
        }
    }
}
