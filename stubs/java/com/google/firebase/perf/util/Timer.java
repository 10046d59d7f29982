// Stand-in for Firebase Performance's Timer (read by the app's copies of its instrumentation, by R8 names): wall-clock start plus elapsed time.
package com.google.firebase.perf.util;

import java.util.concurrent.TimeUnit;

public class Timer {
    /** The wall-clock start in microseconds; {@link #b} is the same value under its R8 name. */
    public long wallClockMicros;
    public long b;
    private long startNanos;

    public Timer() {
        c();
    }

    /** reset: starts again now. */
    public void c() {
        wallClockMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        b = wallClockMicros;
        startNanos = System.nanoTime();
    }

    public long getDurationMicros() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startNanos);
    }

    /** getDurationMicros under its R8 name. */
    public long a() {
        return getDurationMicros();
    }
}
