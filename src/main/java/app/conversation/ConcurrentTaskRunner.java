/*
 * Runs a group of child tasks together. addTask wires each child to a ConcurrentTaskCallback and
 * registers it as CREATED. execute copies the runner's target to every child that has not started
 * or has failed, then starts it.
 */
package app.conversation;

import app.callbacks.Logger2;
import app.core.TaskState;
import app.helpers.DrawableLoader;

import java.util.Map;

public final class ConcurrentTaskRunner extends Event {
    @Override
    public final void addTask(Event paramTask) {
        paramTask.callback = new ConcurrentTaskCallback(this, paramTask);
        concurrentTasks.put(paramTask, TaskState.CREATED);
    }

    @Override
    public final void execute() {
        DrawableLoader.concurrentTasksStartTime = System.currentTimeMillis();

        for (Object item : concurrentTasks.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Event task = (Event) entry.getKey();
            TaskState taskState = (TaskState) entry.getValue();
            synchronized (this) {
                // Children in STARTED or SUCCESS are skipped, so calling execute again retries
                // only failures. E.g. A SUCCESS, B FAILURE and C CREATED runs B and C. With no
                // tasks added, nothing runs here.
                if ((taskState == TaskState.CREATED) || (taskState == TaskState.FAILURE)) {
                    task.target = target;
                    Logger2.instance.debug("ConcurrentTasks", "Executing task: " + task.getName() + " with state: " + taskState);
                    concurrentTasks.put(task, TaskState.STARTED);
                    task.execute();
                }
            }
        }
    }

    @Override
    public final String getName() {
        return "ConcurrentTasks";
    }


}
