/*
 * Result holder that keeps a task completion so it can be written as the callback binder.
 */
package app.location;

import api.call.ResultHolder;
import tasks.TaskCompletion;

public final class TaskCompletionHolder extends ResultHolder {
    public TaskCompletionHolder(TaskCompletion callback) {
        super();
        this.callback = callback;
    }

    public final TaskCompletion callback;
}
