/*
 * Executor that forwards each Runnable to a Handler or to another Executor, chosen by an integer
 * mode. The no-argument constructor targets a Handler on the main looper, so its tasks run on the
 * main thread.
 */
package api.call;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import messaging.CodedHandler;
import tasks.WrappedRunnable;

public final class MainThreadExecutor implements Executor {
    public final Object target;

    /**
     * Caller must pass a Handler for modes 0 and 1 and an Executor otherwise; a mismatch fails
     * with ClassCastException at execute time.
     */
    public MainThreadExecutor(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        // modes 0 and 1 hold a Handler, any other mode holds an Executor
        switch (mode) {
            case 0:
                ((Handler) target).post(command);
                return;

            case 1:
                ((Handler) target).post(command);
                return;
                     
            default:
                ((Executor) target).execute(new WrappedRunnable(command));
                return;
        }
    }
    public final int mode;
    public MainThreadExecutor() {
        mode=1;
        // Mode 1 matches the Handler target, which runs posted commands on the main thread.
        Handler handler = new CodedHandler(Looper.getMainLooper(), 3);
        this.target = handler;
    }
}
