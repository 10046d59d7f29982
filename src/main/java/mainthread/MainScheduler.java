/*
 * Hands out the Android main-thread scheduler through four interchangeable static accessors; each
 * one simply returns whatever AndroidSchedulers.mainThread() gives at the time of the call.
 */
package mainthread;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The Android main-thread scheduler that results are observed on (AndroidSchedulers.mainThread()).
 */
public final class MainScheduler {

    /**
     * Private, so the class only serves as a holder for the static accessors.
     */
    private MainScheduler() {
    }

    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler instance() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler scheduler() {
        return AndroidSchedulers.mainThread();
    }
}
