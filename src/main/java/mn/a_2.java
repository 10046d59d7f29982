package mn;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * RxAndroid's AndroidSchedulers under its obfuscated name: a() is AndroidSchedulers.mainThread().
 */
public final class a_2 {

    private a_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
