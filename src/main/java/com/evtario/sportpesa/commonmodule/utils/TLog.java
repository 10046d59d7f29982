package com.evtario.sportpesa.commonmodule.utils;

import android.util.Log;

/**
 * The app's log: errors and debug lines under one tag. A null message is logged as "null".
 */
public final class TLog {
    private static final String TAG = "SportPesa";

    private TLog() {
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
