package app.database;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ui.ResultCallback;

/**
 * One command on the chat database. execute() (or start()) runs it on the single database
 * thread: preQueryCallback first, then the source's call(), then onSuccess and the background
 * result callbacks (task, onFailure, postQueryCallback, listener, in that order) with the result,
 * and last callback on the main thread. executeSync() and getValue() run the same steps on the
 * calling thread, without the main-thread delivery, and return the result.
 */
public class Observable {
    /** The one thread that touches the database, so commands run in the order they are given. */
    public static final ExecutorService DB_EXECUTOR = Executors.newSingleThreadExecutor();
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final DbCommandSource source;
    public Runnable preQueryCallback;
    public Runnable onSuccess;
    public ResultCallback task;
    public ResultCallback onFailure;
    public ResultCallback postQueryCallback;
    public ResultCallback listener;
    public ResultCallback callback;

    public Observable(DbCommandSource source) {
        this.source = source;
    }

    /** A command with no query of its own (its callbacks run after the commands queued before it). */
    public Observable(int type) {
        this((DbCommandSource) null);
    }

    public final Object runSteps() {
        if (preQueryCallback != null) {
            preQueryCallback.run();
        }
        Object result = source != null ? source.call() : null;
        if (onSuccess != null) {
            onSuccess.run();
        }
        for (ResultCallback c : new ResultCallback[]{task, onFailure, postQueryCallback, listener}) {
            if (c != null) {
                c.onResult(result);
            }
        }
        return result;
    }

    public final void execute() {
        DB_EXECUTOR.execute(() -> {
            Object result = runSteps();
            ResultCallback ui = callback;
            if (ui != null) {
                MAIN.post(() -> ui.onResult(result));
            }
        });
    }

    public final void start() {
        execute();
    }

    public final Object executeSync() {
        Object result = runSteps();
        if (callback != null) {
            callback.onResult(result);
        }
        return result;
    }

    public final Object getValue() {
        return executeSync();
    }
}
