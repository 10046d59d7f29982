package app.conversation;

import styling.ResourceUtils;

/** Runs a piece of work of the messaging SDK off the main thread (on the SDK's worker). */
public class BackgroundTask {
    public final Runnable work;

    public BackgroundTask(Runnable work) {
        this.work = work;
    }

    public void execute() {
        ResourceUtils.runOnWorker(work);
    }
}
