/*
 * Registers one boolean flag, passing the value true, through a ConfigBuilder on FlagRegistry's
 * content URI when the class loads, and keeps the returned FlagValue.
 */
package app.config2;

@SuppressWarnings({"CheckReturnValue", "FutureReturnValueIgnored"})
public final class MeasurementFlags2
        implements FlagProvider {
  public static final FlagValue COLLECTION_FLAG_ENABLED;

  static {
    ConfigBuilder flagFactory = new ConfigBuilder(FlagRegistry.getContentUri());

    COLLECTION_FLAG_ENABLED =
            (FlagValue) flagFactory
              .putBoolean("measurement.collection.firebase_global_collection_flag_enabled", true);
  }
}
