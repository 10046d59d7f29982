package dispatch;

import executors.TaskExecutor;

/** Holds the executor that androidx.activity.TargetTask kind 5 hands its work to. */
public final class DispatchHolder {
    public TaskExecutor executor;

    public DispatchHolder(TaskExecutor executor) {
        this.executor = executor;
    }
}
