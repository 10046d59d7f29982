package app.messages;

import android.os.Handler;
import android.os.Looper;

/**
 * A timed action pending on a dialog or conversation (posted to the main thread): an agent's reply
 * clears it, closing the dialog cancels it, dropping the dialogs releases it.
 */
public final class DialogTimer {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private Runnable pending;

    /** Runs the action after delayMs unless the timer is cleared first; replaces an earlier one. */
    public synchronized void schedule(Runnable action, long delayMs) {
        cancel();
        pending = action;
        MAIN.postDelayed(action, delayMs);
    }

    public synchronized void cancel() {
        if (pending != null) {
            MAIN.removeCallbacks(pending);
            pending = null;
        }
    }

    public void clear() {
        cancel();
    }

    public void release() {
        cancel();
    }
}
