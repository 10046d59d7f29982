package com.evtario.sportpesa.commonmodule.utils;

import android.os.Looper;

/**
 * Checks that callers make about where they run.
 */
public final class Validate {
    private Validate() {
    }

    /** True on the main (UI) thread. */
    public static boolean isUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
