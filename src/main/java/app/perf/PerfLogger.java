/*
 * Provides a lazily created process-wide logger that writes to android.util.Log under one fixed
 * tag and drops every message while enabled is false, its starting value. The format variants
 * build text with String.format in Locale.ENGLISH, so numbers do not follow the device locale, and
 * they skip formatting entirely when disabled.
 */
package app.perf;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
  /**
   * volatile lets the double-checked locking in getInstance see a fully built object.
   */
  public static volatile PerfLogger instance;

  public final CompatHelper helper;
  public boolean enabled = false;

  /**
   * Reuses CompatHelper.instance, creating it with type 0 under that class's lock if absent.
   */
  public PerfLogger() {
    CompatHelper shared;
    synchronized (CompatHelper.class) {
      if (CompatHelper.instance == null) {
        CompatHelper.instance = new CompatHelper(0);
      }
      shared = CompatHelper.instance;
    }
    helper = shared;
  }

  public static PerfLogger getInstance() {
    if (instance == null) {
      synchronized (PerfLogger.class) {
        if (instance == null) {
          instance = new PerfLogger();
        }
      }
    }
    return instance;
  }

  public final void debug(String msg) {
    if (enabled) {
      Log.d("FirebasePerformance", msg);
    }
  }

  public final void debugFormat(String format, Object... args) {
    if (enabled) {
      Log.d("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
    }
  }

  public final void errorFormat(String format, Object... args) {
    if (enabled) {
      Log.e("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
    }
  }

  public final void info(String msg) {
    if (enabled) {
      Log.i("FirebasePerformance", msg);
    }
  }

  public final void infoFormat(String format, Object... args) {
    if (enabled) {
      Log.i("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
    }
  }

  public final void warn(String msg) {
    if (enabled) {
      Log.w("FirebasePerformance", msg);
    }
  }

  public final void warnFormat(String format, Object... args) {
    if (enabled) {
      Log.w("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
    }
  }
}
