/*
 * When the class loads, declares a boolean flag (default false) and a long flag (default 0) on the
 * flag registry's content URI. Only the boolean flag is kept in a field.
 */
package app.config2;

public final class ReferrerFlags implements MarkerInterface3 {
    public static final FlagValue delayedInstallReferrerFlag;

    static {
        ConfigBuilder flagFactory = new ConfigBuilder(FlagRegistry.getContentUri());

        delayedInstallReferrerFlag = (FlagValue)flagFactory.putBoolean("measurement.sdk.referrer.delayed_install_referrer_api", false);
        flagFactory.putLong("measurement.id.sdk.referrer.delayed_install_referrer_api", 0L);

    }
}
