/*
 * Registers four measurement flags through a ConfigBuilder on FlagRegistry's content URI when the
 * class loads, and keeps only the FlagValue for allowRemoteDynamite3.
 */
package app.config2;

@SuppressWarnings({"CheckReturnValue", "FutureReturnValueIgnored"})
public final class FlagHolder
        implements ConfigMarker {
    public static final FlagValue allowRemoteDynamite3;

    static {
        ConfigBuilder f = (new ConfigBuilder(FlagRegistry.getContentUri()));

        allowRemoteDynamite3 =
                (FlagValue) f
                        .putBoolean("measurement.sdk.dynamite.allow_remote_dynamite3", true);

        // The values these three calls return are not kept.
        f.putBoolean("measurement.collection.init_params_control_enabled", true);
        f.putBoolean("measurement.sdk.dynamite.use_dynamite3", true);
        f.putLong("measurement.id.sdk.dynamite.use_dynamite", 0L);
    }
}
