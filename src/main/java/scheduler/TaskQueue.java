package scheduler;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/**
 * Tasks waiting for their due time; TaskRunner's default job runs the due ones on the executor.
 */
public final class TaskQueue {
    public final ConcurrentLinkedQueue tasks = new ConcurrentLinkedQueue();
    public final Executor executor;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }
}
