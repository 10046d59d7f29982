// Stand-in for Play services Tasks' Tasks helper: tasks that are already complete.
package taskutil;

import tasks.TaskCompletion;
import tasks.TaskHandle;

public final class TaskResults {
    private TaskResults() {
    }

    public static TaskHandle forResult(Object result) {
        TaskCompletion source = new TaskCompletion();
        source.setResult(result);
        return source.task;
    }

    public static TaskHandle forException(Exception exception) {
        TaskCompletion source = new TaskCompletion();
        source.setException(exception);
        return source.task;
    }
}
