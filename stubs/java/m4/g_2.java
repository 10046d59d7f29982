// Stand-in for Play services Tasks' Task (R8-renamed in the app; Play services do not run on the host): an asynchronous result.
package m4;

import java.util.concurrent.Executor;

public abstract class g_2 {

    /** OnCanceledListener: told when the task was canceled. */
    public interface OnCanceled {
        void onCanceled();
    }

    /** Runs the hook once the task is complete (at once when it already is). */
    protected abstract void whenComplete(Runnable hook);

    /** isComplete */
    public abstract boolean k();

    /** isSuccessful */
    public abstract boolean l();

    /** getResult */
    public abstract Object h();

    /** getException */
    public abstract Exception g();

    /** addOnSuccessListener, under the name the app's callers use: told at once when the task has succeeded. */
    public g_2 addSuccessListener(e_2 listener) {
        if (k() && l()) {
            listener.a(h());
        }
        return this;
    }

    /** addOnFailureListener, under the name the app's callers use: told at once when the task has failed. */
    public g_2 addFailureListener(d_2 listener) {
        if (k() && !l()) {
            listener.n(g());
        }
        return this;
    }

    /** addOnSuccessListener(Executor, listener): told on the executor once the task has succeeded. */
    public g_2 addSuccessListener(Executor executor, e_2 listener) {
        whenComplete(() -> {
            if (l()) {
                executor.execute(() -> listener.a(h()));
            }
        });
        return this;
    }

    /** addOnFailureListener(Executor, listener): told on the executor once the task has failed. */
    public g_2 addFailureListener(Executor executor, d_2 listener) {
        whenComplete(() -> {
            if (g() != null) {
                executor.execute(() -> listener.n(g()));
            }
        });
        return this;
    }

    /** addOnCanceledListener(Executor, listener): told on the executor once the task was canceled. */
    public g_2 addCanceledListener(Executor executor, OnCanceled listener) {
        whenComplete(() -> {
            if (k() && !l() && g() == null) {
                executor.execute(listener::onCanceled);
            }
        });
        return this;
    }
}
