package workers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import executors.TaskExecutor;

/** Runs tasks one after another, in the order given, on one background thread. */
public final class SerialTaskExecutor implements TaskExecutor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor();

    @Override
    public void executeTask(Runnable task) {
        thread.execute(task);
    }
}
