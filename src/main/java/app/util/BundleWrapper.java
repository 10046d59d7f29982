/*
 * Keeps its own copy of a Bundle and answers key lookups on it, with a shared static performance
 * logger.
 */
package app.util;

import android.os.Bundle;

import app.perf.PerfLogger;

public final class BundleWrapper {
  public static final PerfLogger log = PerfLogger.getInstance();
  public final Bundle bundle;

  public BundleWrapper(Bundle bundle) {
    // Bundle.clone copies the map but not the values, so later key changes to the caller's bundle
    // do not show here, while shared mutable values still do. A null bundle throws.
    this.bundle = (Bundle) bundle.clone();
  }

  public final boolean containsKey(String key) {
    // A null key returns false without querying the bundle.
    return key != null && bundle.containsKey(key);
  }
}
