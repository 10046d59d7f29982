package android.support.v4.media;

import android.os.Looper;

/** c tells whether the caller runs on the main thread. */
public final class m_2 {

    private m_2() {
    }

    public static boolean c() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
