package yn;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * RxJava's Schedulers under its obfuscated name: a() is Schedulers.io().
 */
public final class a_2 {

    private a_2() {
    }

    public static Scheduler a() {
        return Schedulers.io();
    }
}
