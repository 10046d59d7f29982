/*
 * Pairs a broadcast's Intent and PendingResult with a timeout task scheduled 9500 ms ahead on the
 * given executor. finishOnce ends the broadcast and cancels that task, and does both at most once.
 */
package app.push2;

import android.content.BroadcastReceiver;
import android.content.Intent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PendingReceiver {
    public final Intent intent;
    public final BroadcastReceiver.PendingResult pendingResult;
    /**
     * Read and written only inside the synchronized finishOnce, so a second call, from any thread,
     * finds it true and does nothing.
     */
    public boolean finished = false;
    public final ScheduledFuture timeoutFuture;

    public PendingReceiver(Intent intent, BroadcastReceiver.PendingResult pendingResult,
                    ScheduledExecutorService helper)
    {
        this.intent = intent;
        this.pendingResult = pendingResult;
        // The task is handed this object and the intent. cancel(false) in finishOnce stops it only
        // if it has not started yet, and never interrupts a run already in progress.
        this.timeoutFuture = helper.schedule(
                new android.support.v4.media.TwoObjectTask(this, intent, 12),
                9500L,
                TimeUnit.MILLISECONDS);
    }

    // Finishes the broadcast only once and cancels the pending timeout.
    public final synchronized void finishOnce() {
        if (!this.finished) {
            this.pendingResult.finish();
            this.timeoutFuture.cancel(false);
            this.finished = true;
        }
    }
}
