/*
 * When the class loads, declares two boolean flags on the flag registry's content URI. Only the
 * delete-feature flag, which defaults to true, is kept in a static field.
 */
package app.config2;

public final class AndroidIdFlags implements AndroidIdFlagsHolder {

    public static final FlagValue deleteFeature;

    static {
        ConfigBuilder flagFactory = new ConfigBuilder(FlagRegistry.getContentUri());
        deleteFeature = (FlagValue) flagFactory.putBoolean("measurement.androidId.delete_feature", true);
        flagFactory.putBoolean("measurement.log_androidId_enabled", false);
    }
}
