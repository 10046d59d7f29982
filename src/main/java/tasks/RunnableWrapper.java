package tasks;

/**
 * Runs the wrapped task on the thread it is handed to (the executor threads of
 * threading.NamedThreadFactory).
 */
public final class RunnableWrapper implements Runnable {
    public final Runnable target;
    public final int kind;

    public RunnableWrapper(Runnable target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        target.run();
    }
}
