// Stand-in for Play services Tasks' Task (Play services do not run on the host): a result that completes once and then tells its listeners.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskHandle {
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<CompleteListener> listeners = new ArrayList<>();

    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    /** Throws IllegalStateException before completion, and wraps the failure of a failed task. */
    public final Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** A listener added after completion is told at once. */
    public final TaskHandle addCompleteListener(CompleteListener listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    /** The continuation returns the task whose outcome the returned task takes. */
    public final TaskHandle continueWithTask(Executor executor, FailureListener continuation) {
        TaskCompletion next = new TaskCompletion();
        addCompleteListener(task -> executor.execute(() -> {
            try {
                TaskHandle following = (TaskHandle) continuation.handleFetchResult(task);
                if (following == null) {
                    next.trySetException(new NullPointerException("Continuation returned null"));
                    return;
                }
                following.addCompleteListener(done -> {
                    if (done.isSuccessful()) {
                        next.trySetResult(done.getResult());
                    } else {
                        next.trySetException(done.getException());
                    }
                });
            } catch (Exception e) {
                next.trySetException(e);
            }
        }));
        return next.task;
    }

    final boolean complete(Object value, Exception failure) {
        List<CompleteListener> toTell;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompleteListener listener : toTell) {
            listener.onComplete(this);
        }
        return true;
    }
}
