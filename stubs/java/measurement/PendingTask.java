// Stand-in for a Firebase measurement delayed job: a runnable posted on the measurement service's handler.
package measurement;

public final class PendingTask implements Runnable {
    private final Runnable work;

    public PendingTask(Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
