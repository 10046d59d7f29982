// Stand-in for Play services Tasks' TaskExecutors (R8-renamed in the app): the main-thread executor.
package m4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class i_2 {
    /** MAIN_THREAD */
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    /** The immediate executor: runs the command on the calling thread. */
    public static final Executor immediate = Runnable::run;

    private i_2() {
    }
}
