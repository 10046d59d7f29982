package tasks;

/** Runs a command handed to an executor (api.call.MainThreadExecutor), so the executor never holds the caller's own object. */
public final class WrappedRunnable implements Runnable {
    public final Runnable command;

    public WrappedRunnable(Runnable command) {
        this.command = command;
    }

    @Override
    public void run() {
        command.run();
    }
}
