package app.config2;

public final class ReferrerFlags implements ReferrerMarker {
    public static final FlagValue delayedInstallReferrerFlag;

    static {
        FlagFactory flagFactory = new FlagFactory(FlagRegistry.defaultRegistry());

        delayedInstallReferrerFlag = (FlagValue)flagFactory.putBoolean("measurement.sdk.referrer.delayed_install_referrer_api", false);
        flagFactory.putLong("measurement.id.sdk.referrer.delayed_install_referrer_api", 0L);

    }
}
