/*
 * Declares one boolean flag, measurement.ga.ga_app_id, defaulting to false and built from the flag
 * registry's content URI.
 */
package app.config2;

public final class GaAppIdConfig implements DeviceFlags {
   public static final FlagValue gaAppId
       = (FlagValue) new ConfigBuilder(FlagRegistry.getContentUri()).putBoolean("measurement.ga.ga_app_id", false);
}
