package scheduler;

/**
 * A task of a TaskQueue that runs once System.nanoTime() has reached dueTime.
 */
public final class ScheduledTask implements Runnable {
    public final long dueTime;
    public final Runnable task;

    public ScheduledTask(long dueTime, Runnable task) {
        this.dueTime = dueTime;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
