/*
 * Gives the RxJava IO scheduler under five method names. Each returns Schedulers.io(), so callers
 * of any of them share one thread pool.
 */
package schedulers;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * The IO scheduler that requests are subscribed on (RxJava's Schedulers.io()).
 */
public final class IoScheduler {

    /**
     * Private, so the class is never instantiated.
     */
    private IoScheduler() {
    }

    public static Scheduler get() {
        return Schedulers.io();
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler instance() {
        return Schedulers.io();
    }

    public static Scheduler ioThread() {
        return Schedulers.io();
    }

    public static Scheduler scheduler() {
        return Schedulers.io();
    }
}
