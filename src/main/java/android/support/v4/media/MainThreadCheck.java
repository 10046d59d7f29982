package android.support.v4.media;

import android.os.Looper;

/** c tells whether the caller runs on the main thread. */
public final class MainThreadCheck {

    private MainThreadCheck() {
    }

    public static boolean c() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
