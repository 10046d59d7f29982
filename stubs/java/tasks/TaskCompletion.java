// Stand-in for Play services Tasks' TaskCompletionSource: the side that completes a TaskHandle.
package tasks;

public final class TaskCompletion {
    public final TaskHandle task = new TaskHandle();

    public boolean trySetResult(Object result) {
        return task.complete(result, null);
    }

    public boolean trySetException(Exception exception) {
        return task.complete(null, exception);
    }

    /** Throws IllegalStateException when the task is already complete. */
    public void setResult(Object result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception exception) {
        if (!trySetException(exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
