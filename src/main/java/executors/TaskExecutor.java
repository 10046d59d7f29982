package executors;

/** Runs tasks off the calling thread. */
public interface TaskExecutor {
    void executeTask(Runnable task);
}
